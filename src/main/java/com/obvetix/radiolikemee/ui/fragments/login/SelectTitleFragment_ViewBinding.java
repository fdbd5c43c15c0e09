/*
 * Binds the three title options of SelectTitleFragment, each a TextView, to fragment fields and
 * forwards their clicks to a matching handler that takes no argument. The option views are also
 * held in this binder so unbind can null the fragment fields and then detach each listener. Unbind
 * may run only once.
 */
package com.obvetix.radiolikemee.ui.fragments.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.rsh.moin.R;

public class SelectTitleFragment_ViewBinding implements Unbinder {
  private SelectTitleFragment target;

  /**
   * Each holds the same view as the matching fragment field, kept so unbind can still reach it
   * after those fields are nulled.
   */
  private View mrView;
  private View mrsView;
  private View otherView;

  public SelectTitleFragment_ViewBinding(final SelectTitleFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_title_mr, "field 'selectTitleMr' and method 'selectTitleMrClick'");
    target.selectTitleMr = Utils.castView(view, R.id.select_title_mr, "field 'selectTitleMr'", TextView.class);
    mrView = view;
    // Clicks are debounced, and since the handlers take no argument, the chosen option is known
    // only from which handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTitleMrClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_title_mrs, "field 'selectTitleMrs' and method 'selectTitleMrsClick'");
    target.selectTitleMrs = Utils.castView(view, R.id.select_title_mrs, "field 'selectTitleMrs'", TextView.class);
    mrsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTitleMrsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_title_other, "field 'selectTitleOther' and method 'selectTitleOtherClick'");
    target.selectTitleOther = Utils.castView(view, R.id.select_title_other, "field 'selectTitleOther'", TextView.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTitleOtherClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectTitleFragment target = this.target;
    // A second unbind fails here, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTitleMr = null;
    target.selectTitleMrs = null;
    target.selectTitleOther = null;

    mrView.setOnClickListener(null);
    mrView = null;
    mrsView.setOnClickListener(null);
    mrsView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
