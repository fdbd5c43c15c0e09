/*
 * Holds typed references to the four required views of the fragment_mitmachen_teaser layout under
 * its ConstraintLayout root: a background ImageView, a continue CustomButton, and description and
 * title CustomTextView views. inflate builds the tree and hands the root to bind. bind finds each
 * view by id, throws naming the first one missing, and otherwise fills the private constructor.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentMitmachenTeaserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the teaser_background_image id with FragmentMitmachenProfileCompleteBinding. Each bind
   * searches only under its own root, so the two do not interfere.
   */
  @NonNull
  public final ImageView teaserBackgroundImage;

  @NonNull
  public final CustomButton teaserContinueButton;

  @NonNull
  public final CustomTextView teaserDescription;

  @NonNull
  public final CustomTextView teaserTitle;

  private FragmentMitmachenTeaserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView teaserBackgroundImage, @NonNull CustomButton teaserContinueButton,
      @NonNull CustomTextView teaserDescription, @NonNull CustomTextView teaserTitle) {
    this.rootView = rootView;
    this.teaserBackgroundImage = teaserBackgroundImage;
    this.teaserContinueButton = teaserContinueButton;
    this.teaserDescription = teaserDescription;
    this.teaserTitle = teaserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists. A null parent works with attachToParent false, while true
   * with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static FragmentMitmachenTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mitmachen_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMitmachenTeaserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run background image, continue button, description, then title, and id is updated
    // before each. When two views are missing, the message names the earlier one in this order.
    missingId: {
      id = R.id.teaser_background_image;
      ImageView teaserBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (teaserBackgroundImage == null) {
        break missingId;
      }

      id = R.id.teaser_continue_button;
      CustomButton teaserContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (teaserContinueButton == null) {
        break missingId;
      }

      id = R.id.teaser_description;
      CustomTextView teaserDescription = ViewBindings.findChildViewById(rootView, id);
      if (teaserDescription == null) {
        break missingId;
      }

      id = R.id.teaser_title;
      CustomTextView teaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (teaserTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // class.
      return new FragmentMitmachenTeaserBinding((ConstraintLayout) rootView, teaserBackgroundImage,
          teaserContinueButton, teaserDescription, teaserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
