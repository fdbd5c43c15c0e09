/*
 * Gives typed access to the item_home_podcasts_list_item layout: a ConstraintLayout root with an
 * ImageView and a CustomTextView. inflate builds the tree and passes it to bind, which finds the
 * image and then the description under the root. bind returns an instance only when both exist and
 * otherwise throws with the first absent id.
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

public final class ItemHomePodcastsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewPodcast;

  @NonNull
  public final CustomTextView textViewDescription;

  private ItemHomePodcastsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewPodcast, @NonNull CustomTextView textViewDescription) {
    this.rootView = rootView;
    this.imageViewPodcast = imageViewPodcast;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePodcastsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the branch below attaches, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_podcasts_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePodcastsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imageViewPodcast;
      ImageView imageViewPodcast = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPodcast == null) {
        break missingId;
      }

      // R.id.textViewDescription is shared with the featured podcast layout; the lookup searches
      // only under rootView, so this item's own text view is bound.
      id = R.id.textViewDescription;
      CustomTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException rather
      // than the missing-view error.
      return new ItemHomePodcastsListItemBinding((ConstraintLayout) rootView, imageViewPodcast,
          textViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
