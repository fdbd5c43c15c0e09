/*
 * Binds the checkbox section layout, rooted at a ConstraintLayout, to a LinearLayout container and
 * a label text view so callers reach both as fields. inflate builds
 * R.layout.mitmachen_checkboxes_section and passes the root to bind. bind finds the container
 * first and the label second, and throws a NullPointerException naming the id of whichever one is
 * missing first.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class MitmachenCheckboxesSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container itself is bound; views inside it are not fields of this class.
   */
  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final CustomTextView labelCheckboxes;

  private MitmachenCheckboxesSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkboxLayout, @NonNull CustomTextView labelCheckboxes) {
    this.rootView = rootView;
    this.checkboxLayout = checkboxLayout;
    this.labelCheckboxes = labelCheckboxes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitmachenCheckboxesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind; attaching is done by hand below, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mitmachen_checkboxes_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitmachenCheckboxesSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the label, so if both are missing the message names checkbox_layout.
      id = R.id.checkbox_layout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.label_checkboxes;
      CustomTextView labelCheckboxes = ViewBindings.findChildViewById(rootView, id);
      if (labelCheckboxes == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root.
      return new MitmachenCheckboxesSectionBinding((ConstraintLayout) rootView, checkboxLayout,
          labelCheckboxes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
