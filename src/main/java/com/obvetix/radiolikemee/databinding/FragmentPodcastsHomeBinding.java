/*
 * Binds the fragment_podcasts_home layout, in which a RecyclerView and a toolbar sit under a
 * ConstraintLayout root. bind finds the RecyclerView, then finds the view with id toolbar and
 * hands it to PodcastsHomeToolbarBinding.bind. Whatever that nested bind requires of the toolbar's
 * view tree must therefore also hold for this layout to bind.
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

public final class FragmentPodcastsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHomePodcasts;

  /**
   * Holds a nested binding built from the view with id toolbar, rather than that view itself.
   */
  @NonNull
  public final PodcastsHomeToolbarBinding toolbar;

  private FragmentPodcastsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewHomePodcasts, @NonNull PodcastsHomeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerViewHomePodcasts = recyclerViewHomePodcasts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_podcasts_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastsHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field recyclerViewHomePodcasts is filled from the id recycleViewHomePodcasts; renaming
      // either one means checking the other.
      id = R.id.recycleViewHomePodcasts;
      RecyclerView recyclerViewHomePodcasts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHomePodcasts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its presence is checked here; the nested bind decides
      // what type and children it must have.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from here unchanged; the missingId
      // label does not catch it.
      PodcastsHomeToolbarBinding binding_toolbar = PodcastsHomeToolbarBinding.bind(toolbar);

      return new FragmentPodcastsHomeBinding((ConstraintLayout) rootView, recyclerViewHomePodcasts,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
