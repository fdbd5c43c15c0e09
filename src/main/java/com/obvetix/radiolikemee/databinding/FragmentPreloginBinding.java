/*
 * Gives typed access to the eight required child views of the fragment_prelogin layout under a
 * RelativeLayout root: a ConstraintLayout, a plain View, three CustomButtons, two CustomTextViews
 * and an ImageView. The one-argument inflate delegates to the three-argument one with no parent,
 * which inflates, optionally attaches and calls bind. bind resolves the ids in order and either
 * builds the binding or throws, naming the first missing id.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentPreloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  /**
   * Typed only as View, so any view class satisfies the lookup for background_gradient.
   */
  @NonNull
  public final View backgroundGradient;

  @NonNull
  public final CustomButton preloginCloseButton;

  @NonNull
  public final CustomTextView preloginDescription;

  @NonNull
  public final ImageView preloginImage;

  @NonNull
  public final CustomButton preloginLoginButton;

  @NonNull
  public final CustomButton preloginRegisterButton;

  @NonNull
  public final CustomTextView preloginTitle;

  private FragmentPreloginBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout background, @NonNull View backgroundGradient,
      @NonNull CustomButton preloginCloseButton, @NonNull CustomTextView preloginDescription,
      @NonNull ImageView preloginImage, @NonNull CustomButton preloginLoginButton,
      @NonNull CustomButton preloginRegisterButton, @NonNull CustomTextView preloginTitle) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundGradient = backgroundGradient;
    this.preloginCloseButton = preloginCloseButton;
    this.preloginDescription = preloginDescription;
    this.preloginImage = preloginImage;
    this.preloginLoginButton = preloginLoginButton;
    this.preloginRegisterButton = preloginRegisterButton;
    this.preloginTitle = preloginTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot create layout params for the root, so the root's
    // layout_ attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the value handed to bind is the layout root; a true flag would
    // make the inflater return parent instead.
    View root = inflater.inflate(R.layout.fragment_prelogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreloginBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; after a break it identifies the view that was not found.
    int id;
    missingId: {
      // Ids are checked in declaration order, so when several are absent only the first is
      // reported; a layout lacking both background and prelogin_title fails with the name for
      // background.
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_gradient;
      View backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.prelogin_close_button;
      CustomButton preloginCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (preloginCloseButton == null) {
        break missingId;
      }

      id = R.id.prelogin_description;
      CustomTextView preloginDescription = ViewBindings.findChildViewById(rootView, id);
      if (preloginDescription == null) {
        break missingId;
      }

      id = R.id.prelogin_image;
      ImageView preloginImage = ViewBindings.findChildViewById(rootView, id);
      if (preloginImage == null) {
        break missingId;
      }

      id = R.id.prelogin_login_button;
      CustomButton preloginLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (preloginLoginButton == null) {
        break missingId;
      }

      id = R.id.prelogin_register_button;
      CustomButton preloginRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (preloginRegisterButton == null) {
        break missingId;
      }

      id = R.id.prelogin_title;
      CustomTextView preloginTitle = ViewBindings.findChildViewById(rootView, id);
      if (preloginTitle == null) {
        break missingId;
      }

      // All eight references are non-null at this point; the constructor stores them in final
      // fields.
      return new FragmentPreloginBinding((RelativeLayout) rootView, background, backgroundGradient,
          preloginCloseButton, preloginDescription, preloginImage, preloginLoginButton,
          preloginRegisterButton, preloginTitle);
    }
    // For a missing prelogin_image the name resolves as <package>:id/prelogin_image, so the
    // message identifies the layout element directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
