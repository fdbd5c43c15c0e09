/*
 * Gives typed access to the item_home_podcasts_featured layout: a ConstraintLayout root holding an
 * ImageView and three CustomTextViews. inflate builds the tree and passes it to bind, which checks
 * the four children under the root in order. bind returns an instance only when all exist and
 * otherwise throws with the first absent id. Each field is final and set once by the private
 * constructor.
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
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class ItemHomePodcastsFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomTextView textViewDescription;

  @NonNull
  public final CustomTextView textViewFlag;

  @NonNull
  public final CustomTextView textViewTitle;

  private ItemHomePodcastsFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull CustomTextView textViewDescription,
      @NonNull CustomTextView textViewFlag, @NonNull CustomTextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewFlag = textViewFlag;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePodcastsFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflater; attaching is done by the branch below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_home_podcasts_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePodcastsFeaturedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The field imageView is filled from R.id.imageViewFeatured, so the layout id and the field
      // name do not match.
      id = R.id.imageViewFeatured;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Ids such as textViewDescription and textViewTitle are shared with other podcast layouts,
      // but the lookup is scoped to rootView, so only this item's views are found.
      id = R.id.textViewDescription;
      CustomTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewFlag;
      CustomTextView textViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlag == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      CustomTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws a ClassCastException
      // instead of the missing-view error.
      return new ItemHomePodcastsFeaturedBinding((ConstraintLayout) rootView, imageView,
          textViewDescription, textViewFlag, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
