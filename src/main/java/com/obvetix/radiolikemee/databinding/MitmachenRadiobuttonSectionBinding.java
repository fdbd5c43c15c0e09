/*
 * Binds the radio-button section, a ConstraintLayout root holding a label and a RadioGroup.
 * inflate builds the view detached, optionally attaches it to the parent, and then calls bind.
 * bind finds the label first and the group second, and throws naming whichever lookup fails first.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class MitmachenRadiobuttonSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView labelRadioboxes;

  /**
   * This is the group under R.id.mitmachen_radio_group. The group is only located here; its
   * buttons are not.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private MitmachenRadiobuttonSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView labelRadioboxes, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.labelRadioboxes = labelRadioboxes;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitmachenRadiobuttonSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params, and adding the view is left
    // to the check below.
    View root = inflater.inflate(R.layout.mitmachen_radiobutton_section, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitmachenRadiobuttonSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // id is set before each search, so after a break it identifies the lookup that returned null.
    // If the label exists but the radio group does not, id holds R.id.mitmachen_radio_group.
    missingId: {
      id = R.id.label_radioboxes;
      CustomTextView labelRadioboxes = ViewBindings.findChildViewById(rootView, id);
      if (labelRadioboxes == null) {
        break missingId;
      }

      id = R.id.mitmachen_radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // This is reached only when both the label and the group were found. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new MitmachenRadiobuttonSectionBinding((ConstraintLayout) rootView, labelRadioboxes,
          radioGroup);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
