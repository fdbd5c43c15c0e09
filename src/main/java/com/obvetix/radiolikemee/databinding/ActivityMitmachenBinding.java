/*
 * Binds a layout with four required views: a background image, a close button, a frame container
 * and a full-screen progress view held as a ConstraintLayout. inflate creates the tree and bind
 * resolves each view by id, returning the binding only when all were found and otherwise throwing
 * with the first absent id's resource name.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomButton;

public final class ActivityMitmachenBinding implements ViewBinding {
  /**
   * Both the root and fullScreenProgressBar are ConstraintLayouts; getRoot returns the root, while
   * fullScreenProgressBar is a separate descendant looked up by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final CustomButton buttonClose;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout fullScreenProgressBar;

  private ActivityMitmachenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull CustomButton buttonClose,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout fullScreenProgressBar) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.buttonClose = buttonClose;
    this.fragmentContainer = fragmentContainer;
    this.fullScreenProgressBar = fullScreenProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMitmachenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMitmachenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here so the inflater returns the layout root; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_mitmachen, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMitmachenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      // If the view under this id is not a CustomButton, the assignment throws ClassCastException
      // rather than producing null.
      CustomButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_progress_bar;
      ConstraintLayout fullScreenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgressBar == null) {
        break missingId;
      }

      // All four views were found; the root must be a ConstraintLayout for this cast.
      return new ActivityMitmachenBinding((ConstraintLayout) rootView, backgroundImageView,
          buttonClose, fragmentContainer, fullScreenProgressBar);
    }
    // Example: with backgroundImageView and buttonClose present but fragmentContainer absent, id
    // holds R.id.fragmentContainer and the message ends with package:id/fragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
