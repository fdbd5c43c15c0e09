/*
 * Binds the text-area section: a ConstraintLayout root with a CustomEditText and a CustomTextView
 * label. inflate builds the view detached, attaches it to the parent only when asked, and then
 * calls bind. bind looks up the edit field first and the label second, returning the binding only
 * if both are present.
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
import com.obvetix.ui_controls.controls.fonts.CustomEditText;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class MitmachenTextareaSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable field, found under R.id.text_area. Its content is read and written by whichever
   * code holds this binding.
   */
  @NonNull
  public final CustomEditText textArea;

  /**
   * The label, found under R.id.text_area_label. It is looked up after textArea.
   */
  @NonNull
  public final CustomTextView textAreaLabel;

  private MitmachenTextareaSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText textArea, @NonNull CustomTextView textAreaLabel) {
    this.rootView = rootView;
    this.textArea = textArea;
    this.textAreaLabel = textAreaLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitmachenTextareaSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params, and the add depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.mitmachen_textarea_section, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitmachenTextareaSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Each lookup stores its id first, so the exception after a break names the first absent view.
    // If text_area is missing, the label lookup is never reached and the message names text_area.
    missingId: {
      id = R.id.text_area;
      CustomEditText textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.text_area_label;
      CustomTextView textAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAreaLabel == null) {
        break missingId;
      }

      // This runs only when both views were found. The root must be a ConstraintLayout for the
      // cast.
      return new MitmachenTextareaSectionBinding((ConstraintLayout) rootView, textArea,
          textAreaLabel);
    }
    // getResourceName converts the failed id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
