/*
 * Binds the fragment_series_info layout, whose root is a NestedScrollView, to its single
 * CustomTextView so callers can reach the text view without a lookup. inflate builds the tree and
 * hands it to bind, which either returns the binding or throws when the text view is absent.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentSeriesInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final CustomTextView textViewInfo;

  private FragmentSeriesInfoBinding(@NonNull NestedScrollView root,
      @NonNull CustomTextView textViewInfo) {
    this.root = root;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSeriesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_series_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewInfo;
      CustomTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; any other root type
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentSeriesInfoBinding((NestedScrollView) rootView, textViewInfo);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
