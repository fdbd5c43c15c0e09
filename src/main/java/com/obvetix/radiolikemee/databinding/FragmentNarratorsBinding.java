/*
 * Holds a typed reference to the single RecyclerView of the fragment_narrators layout, whose root
 * is a RelativeLayout. Both inflate overloads end in bind, which finds the list by id and throws
 * if it is absent.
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

public final class FragmentNarratorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewNarrators;

  private FragmentNarratorsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewNarrators) {
    this.rootView = rootView;
    this.recyclerViewNarrators = recyclerViewNarrators;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNarratorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNarratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_narrators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNarratorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is assigned only in the failure branch. Java still accepts the read after the
      // block, because the break is reached only after that assignment and the success path
      // returns.
      RecyclerView recyclerViewNarrators = ViewBindings.findChildViewById(rootView, R.id.recycler_view_narrators);
      if (recyclerViewNarrators == null) {
        id = R.id.recycler_view_narrators;
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another class.
      return new FragmentNarratorsBinding((RelativeLayout) rootView, recyclerViewNarrators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
