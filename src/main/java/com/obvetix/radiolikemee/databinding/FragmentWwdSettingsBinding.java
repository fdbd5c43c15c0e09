/*
 * Gives typed access to the fragment_wwd_settings layout: a RelativeLayout root holding three
 * CustomTextViews and a SwitchCompat. inflate builds the tree and passes it to bind, which checks
 * the four children one by one under the root. It returns an instance only when all are present
 * and otherwise throws naming the first absent id. Fields are final and set once in the private
 * constructor, so a binding always refers to the views of the tree it was built from.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentWwdSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView selectTitleMr;

  @NonNull
  public final CustomTextView wdwPermissionInfo;

  @NonNull
  public final CustomTextView wdwText;

  @NonNull
  public final SwitchCompat wdwToggleButton;

  private FragmentWwdSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView selectTitleMr, @NonNull CustomTextView wdwPermissionInfo,
      @NonNull CustomTextView wdwText, @NonNull SwitchCompat wdwToggleButton) {
    this.rootView = rootView;
    this.selectTitleMr = selectTitleMr;
    this.wdwPermissionInfo = wdwPermissionInfo;
    this.wdwText = wdwText;
    this.wdwToggleButton = wdwToggleButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWwdSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below rather than the inflater, so parent only lends layout
    // params; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wwd_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWwdSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are missing the
      // error reports the earliest, select_title_mr before wdwPermissionInfo and so on.
      id = R.id.select_title_mr;
      CustomTextView selectTitleMr = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleMr == null) {
        break missingId;
      }

      id = R.id.wdwPermissionInfo;
      CustomTextView wdwPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (wdwPermissionInfo == null) {
        break missingId;
      }

      id = R.id.wdwText;
      CustomTextView wdwText = ViewBindings.findChildViewById(rootView, id);
      if (wdwText == null) {
        break missingId;
      }

      id = R.id.wdwToggleButton;
      SwitchCompat wdwToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (wdwToggleButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // escapes instead of the missing-view error.
      return new FragmentWwdSettingsBinding((RelativeLayout) rootView, selectTitleMr,
          wdwPermissionInfo, wdwText, wdwToggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
