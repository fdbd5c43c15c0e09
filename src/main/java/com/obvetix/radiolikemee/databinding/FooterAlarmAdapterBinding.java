/*
 * Wraps the footer_alarm_adapter layout. inflate creates the view tree and passes its root to
 * bind, which finds the single CustomDrawableButton by id and stores it with the LinearLayout
 * root. A missing button makes bind throw a NullPointerException naming the id, so an instance
 * always holds both views.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomDrawableButton;

public final class FooterAlarmAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomDrawableButton addAlarmFooterAction;

  /**
   * Only bind calls this, after the null check, so neither field is ever null.
   */
  private FooterAlarmAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDrawableButton addAlarmFooterAction) {
    this.rootView = rootView;
    this.addAlarmFooterAction = addAlarmFooterAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAlarmAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the returned view is the layout root, not
    // the parent; attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_alarm_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAlarmAdapterBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_alarm_footer_action;
      CustomDrawableButton addAlarmFooterAction = ViewBindings.findChildViewById(rootView, id);
      if (addAlarmFooterAction == null) {
        break missingId;
      }

      return new FooterAlarmAdapterBinding((LinearLayout) rootView, addAlarmFooterAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
