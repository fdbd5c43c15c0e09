/*
 * Binds the text-field section, a ConstraintLayout root holding a CustomEditText input and its
 * CustomTextView label. inflate creates the view detached, adds it to the parent only when asked,
 * and passes it to bind. bind finds the input first and the label second, and throws naming the
 * first one missing.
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

public final class MitmachenTextfiledSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The input field, located under R.id.input_text. It is the first view bind searches for.
   */
  @NonNull
  public final CustomEditText inputText;

  /**
   * The label, under R.id.input_text_label. It is searched only after inputText was found.
   */
  @NonNull
  public final CustomTextView inputTextLabel;

  private MitmachenTextfiledSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText inputText, @NonNull CustomTextView inputTextLabel) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.inputTextLabel = inputTextLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitmachenTextfiledSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout params while the add stays
    // under the caller's control.
    View root = inflater.inflate(R.layout.mitmachen_textfiled_section, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitmachenTextfiledSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // id is updated before every lookup, so when a lookup returns null the break leaves the
    // matching id behind. With input_text present and input_text_label absent, the message names
    // input_text_label.
    missingId: {
      id = R.id.input_text;
      CustomEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.input_text_label;
      CustomTextView inputTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputTextLabel == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed. A root that is not a ConstraintLayout
      // fails the cast here.
      return new MitmachenTextfiledSectionBinding((ConstraintLayout) rootView, inputText,
          inputTextLabel);
    }
    // The numeric id is turned into its resource name to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
