/*
 * Binds the submit-button section, a ConstraintLayout root with one CustomButton child. inflate
 * creates the view detached, adds it to the parent only on request, and then calls bind. bind
 * finds the button by id and throws naming that id if it is absent.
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
import com.obvetix.ui_controls.controls.fonts.CustomButton;

public final class MitmachenSubmitButtonSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.mitmachen_submit_button as a child of the root, not as the root itself.
   */
  @NonNull
  public final CustomButton submitButton;

  private MitmachenSubmitButtonSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton submitButton) {
    this.rootView = rootView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitmachenSubmitButtonSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it shapes the layout params without the
    // view being added yet.
    View root = inflater.inflate(R.layout.mitmachen_submit_button_section, parent, false);
    if (attachToParent) {
      // parent cannot be null when attachToParent is true, because this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitmachenSubmitButtonSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view to report it.
    int id;
    missingId: {
      id = R.id.mitmachen_submit_button;
      CustomButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // This needs the root to be a ConstraintLayout; otherwise the cast throws a
      // ClassCastException.
      return new MitmachenSubmitButtonSectionBinding((ConstraintLayout) rootView, submitButton);
    }
    // With a single lookup, id can only be R.id.mitmachen_submit_button here. It is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
