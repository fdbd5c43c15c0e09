/*
 * Gives typed access to the item_home_podcasts_list layout: a ConstraintLayout root with a
 * RecyclerView and a CustomTextView title. inflate builds the tree and passes it to bind, which
 * looks up the list and then the title under the root. bind returns an instance only when both
 * exist and otherwise throws with the first absent id.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class ItemHomePodcastsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHomePodcastsItems;

  @NonNull
  public final CustomTextView textViewTitle;

  private ItemHomePodcastsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewHomePodcastsItems, @NonNull CustomTextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewHomePodcastsItems = recyclerViewHomePodcastsItems;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePodcastsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honored by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_podcasts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePodcastsListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.recyclerViewHomePodcastsItems;
      RecyclerView recyclerViewHomePodcastsItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHomePodcastsItems == null) {
        break missingId;
      }

      // R.id.textViewTitle is also used by the featured podcast layout; the search stays inside
      // rootView, so the title of this list is the one returned.
      id = R.id.textViewTitle;
      CustomTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemHomePodcastsListBinding((ConstraintLayout) rootView,
          recyclerViewHomePodcastsItems, textViewTitle);
    }
    // With a list present but no title, id holds R.id.textViewTitle and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
