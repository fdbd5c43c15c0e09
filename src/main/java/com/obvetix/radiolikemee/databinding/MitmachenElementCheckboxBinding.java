/*
 * Wraps a layout whose root view is itself a CustomCheckBox. inflate creates the view from its
 * layout resource without attaching it, adds it to the parent only when asked, and then passes it
 * to bind, which casts the root and builds the binding.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomCheckBox;

public final class MitmachenElementCheckboxBinding implements ViewBinding {
  @NonNull
  private final CustomCheckBox rootView;

  @NonNull
  public final CustomCheckBox checkBox;

  private MitmachenElementCheckboxBinding(@NonNull CustomCheckBox rootView,
      @NonNull CustomCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CustomCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static MitmachenElementCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false. The inflater can then build layout
    // params from the parent, but the view is not added here.
    View root = inflater.inflate(R.layout.mitmachen_element_checkbox, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitmachenElementCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The root is the checkbox, so rootView and checkBox end up as the same object. A root of any
    // other type fails here with a ClassCastException.
    CustomCheckBox checkBox = (CustomCheckBox) rootView;

    return new MitmachenElementCheckboxBinding((CustomCheckBox) rootView, checkBox);
  }
}
