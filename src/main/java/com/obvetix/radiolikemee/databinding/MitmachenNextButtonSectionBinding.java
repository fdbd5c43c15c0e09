/*
 * Binds the next-button section, a ConstraintLayout root that holds a single CustomButton. inflate
 * creates the view detached, adds it to the parent only when asked, and then calls bind. bind
 * finds the button by id and throws if it is missing.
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

public final class MitmachenNextButtonSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.mitmachen_next_button as a child of the root, not as the root itself.
   */
  @NonNull
  public final CustomButton nextButton;

  private MitmachenNextButtonSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton nextButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitmachenNextButtonSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params here. Attaching is handled
    // by the check below.
    View root = inflater.inflate(R.layout.mitmachen_next_button_section, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitmachenNextButtonSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view to report it.
    int id;
    missingId: {
      id = R.id.mitmachen_next_button;
      CustomButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MitmachenNextButtonSectionBinding((ConstraintLayout) rootView, nextButton);
    }
    // id still holds R.id.mitmachen_next_button, the only lookup made, so this resolves it to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
