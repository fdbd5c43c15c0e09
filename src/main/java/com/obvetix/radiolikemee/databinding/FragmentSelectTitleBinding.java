/*
 * Binds the three title choices of the fragment_select_title layout, each a CustomTextView under a
 * RelativeLayout root, to typed fields. Both inflate overloads build the view tree and pass it to
 * bind, which also accepts a tree built elsewhere. bind checks every required child before the
 * private constructor runs, so an instance only exists when all three views were found.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentSelectTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CustomTextView selectTitleMr;

  @NonNull
  public final CustomTextView selectTitleMrs;

  @NonNull
  public final CustomTextView selectTitleOther;

  private FragmentSelectTitleBinding(@NonNull RelativeLayout root,
      @NonNull CustomTextView selectTitleMr, @NonNull CustomTextView selectTitleMrs,
      @NonNull CustomTextView selectTitleOther) {
    this.root = root;
    this.selectTitleMr = selectTitleMr;
    this.selectTitleMrs = selectTitleMrs;
    this.selectTitleOther = selectTitleOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found;
    // the order mr, mrs, other decides which one is reported when several are missing.
    missingId: {
      id = R.id.select_title_mr;
      CustomTextView selectTitleMr = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleMr == null) {
        break missingId;
      }

      id = R.id.select_title_mrs;
      CustomTextView selectTitleMrs = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleMrs == null) {
        break missingId;
      }

      id = R.id.select_title_other;
      CustomTextView selectTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleOther == null) {
        break missingId;
      }

      return new FragmentSelectTitleBinding((RelativeLayout) rootView, selectTitleMr,
          selectTitleMrs, selectTitleOther);
    }
    // Example: if only select_title_mrs is absent, the first lookup succeeds and the second breaks
    // out, so the message names select_title_mrs by its resource name rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
