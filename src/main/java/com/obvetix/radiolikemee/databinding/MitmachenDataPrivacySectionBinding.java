/*
 * Binds the data privacy section layout, rooted at a ConstraintLayout, to a CustomCheckBox and a
 * CustomTextView. inflate builds R.layout.mitmachen_data_privacy_section and hands the root to
 * bind. bind checks for the checkbox first and the text second, then constructs the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomCheckBox;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class MitmachenDataPrivacySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox checkboxDataPrivacy;

  /**
   * Bound from R.id.data_privacy, the text view next to the checkbox in this layout.
   */
  @NonNull
  public final CustomTextView dataPrivacy;

  private MitmachenDataPrivacySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox checkboxDataPrivacy, @NonNull CustomTextView dataPrivacy) {
    this.rootView = rootView;
    this.checkboxDataPrivacy = checkboxDataPrivacy;
    this.dataPrivacy = dataPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitmachenDataPrivacySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root instead of the parent, which bind needs; a given parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.mitmachen_data_privacy_section, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitmachenDataPrivacySectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both views are missing, checkbox_data_privacy is the id reported.
      id = R.id.checkbox_data_privacy;
      CustomCheckBox checkboxDataPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDataPrivacy == null) {
        break missingId;
      }

      id = R.id.data_privacy;
      CustomTextView dataPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (dataPrivacy == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root.
      return new MitmachenDataPrivacySectionBinding((ConstraintLayout) rootView, checkboxDataPrivacy,
          dataPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
