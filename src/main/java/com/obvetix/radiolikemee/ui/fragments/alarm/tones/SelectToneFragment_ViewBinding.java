/*
 * Binds the tone list RecyclerView of SelectToneFragment from the source view when constructed and
 * clears that field on unbind, which may run only once.
 */
package com.obvetix.radiolikemee.ui.fragments.alarm.tones;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rsh.moin.R;

public class SelectToneFragment_ViewBinding implements Unbinder {
  private SelectToneFragment target;

  public SelectToneFragment_ViewBinding(SelectToneFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_select_tone, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectToneFragment target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
