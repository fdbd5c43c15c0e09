/*
 * Binds the fragment_sleep_sound layout, a RelativeLayout root holding one RecyclerView, to a
 * typed field. inflate builds the tree and calls bind, so both entry points share one check: the
 * list must exist, or bind throws naming its id.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;

public final class FragmentSleepSoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerViewSleepSounds;

  private FragmentSleepSoundBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerViewSleepSounds) {
    this.root = root;
    this.recyclerViewSleepSounds = recyclerViewSleepSounds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSleepSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the parent, if given, only supplies layout parameters; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sleep_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepSoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewSleepSounds;
      RecyclerView recyclerViewSleepSounds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSleepSounds == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new FragmentSleepSoundBinding((RelativeLayout) rootView, recyclerViewSleepSounds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
