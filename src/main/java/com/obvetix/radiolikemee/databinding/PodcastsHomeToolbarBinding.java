/*
 * Binds a toolbar layout made of a ConstraintLayout root that holds a nested ConstraintLayout and
 * an ImageView. There is no inflate method, so bind must be given a view that was already
 * inflated. bind finds the nested layout first and the image second, and throws naming the first
 * id that is missing.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;

public final class PodcastsHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named titleIconLayout, but it comes from R.id.constraintLayoutTitleIcon.
   */
  @NonNull
  public final ConstraintLayout titleIconLayout;

  /**
   * The field is named backButton, but it is an ImageView under R.id.imageViewBack rather than a
   * button widget.
   */
  @NonNull
  public final ImageView backButton;

  private PodcastsHomeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleIconLayout, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.titleIconLayout = titleIconLayout;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastsHomeToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Each lookup sets id first, so after a break id marks the absent view. If
    // constraintLayoutTitleIcon is missing, imageViewBack is never searched for.
    missingId: {
      id = R.id.constraintLayoutTitleIcon;
      ConstraintLayout titleIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleIconLayout == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This runs only when both children exist. The root itself must be a ConstraintLayout for
      // the cast.
      return new PodcastsHomeToolbarBinding((ConstraintLayout) rootView, titleIconLayout,
          backButton);
    }
    // getResourceName turns the stored id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
