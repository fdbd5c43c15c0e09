/*
 * Binds the dropdown section layout, rooted at a ConstraintLayout, to an AppCompatSpinner and its
 * label text view. inflate builds R.layout.mitmachen_dropdown_section and passes the root to bind.
 * bind looks up the spinner and then the label, and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class MitmachenDropdownSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.dropdown, so the field name spinner does not match the id.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final CustomTextView labelDropdown;

  private MitmachenDropdownSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner spinner, @NonNull CustomTextView labelDropdown) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.labelDropdown = labelDropdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitmachenDropdownSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind; attaching is done by hand below, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mitmachen_dropdown_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitmachenDropdownSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the label, so if both are missing the message names dropdown.
      id = R.id.dropdown;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.label_dropdown;
      CustomTextView labelDropdown = ViewBindings.findChildViewById(rootView, id);
      if (labelDropdown == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root.
      return new MitmachenDropdownSectionBinding((ConstraintLayout) rootView, spinner,
          labelDropdown);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
