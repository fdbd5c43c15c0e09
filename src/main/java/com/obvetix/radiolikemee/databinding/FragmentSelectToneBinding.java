/*
 * Binds the fragment_select_tone layout, a RelativeLayout root holding one RecyclerView, to a
 * typed field. inflate builds the tree and passes it to bind, and bind either constructs the
 * binding or throws naming the absent id.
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

public final class FragmentSelectToneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerViewSelectTone;

  private FragmentSelectToneBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerViewSelectTone) {
    this.root = root;
    this.recyclerViewSelectTone = recyclerViewSelectTone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSelectToneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout parameters. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectToneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_select_tone;
      RecyclerView recyclerViewSelectTone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectTone == null) {
        break missingId;
      }

      return new FragmentSelectToneBinding((RelativeLayout) rootView, recyclerViewSelectTone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
