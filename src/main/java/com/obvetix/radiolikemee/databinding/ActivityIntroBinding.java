/*
 * Holds typed references to the views of the intro layout. inflate builds the tree and hands its
 * root to bind, which resolves five descendants by id, among them a fragment container and a
 * background image, and returns them together or throws naming the first absent id.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.ColorOverrideTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorOverrideTextView actionBarTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final Toolbar toolbar;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorOverrideTextView actionBarTitle, @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView imageViewBackground,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.appBarLayout = appBarLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.imageViewBackground = imageViewBackground;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attaching is done separately so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.actionBarTitle;
      ColorOverrideTextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      // Looked up by app_bar_layout, not appBarLayout; the layout must give the app bar this exact
      // id for bind to succeed.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      // findChildViewById returns whatever type the assignment asks for, so a view of another
      // class under this id makes the assignment throw ClassCastException instead of yielding
      // null.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new ActivityIntroBinding((RelativeLayout) rootView, actionBarTitle, appBarLayout,
          fragmentContainerView, imageViewBackground, toolbar);
    }
    // Example: if only imageViewBackground is absent, the three lookups before it passed, id holds
    // R.id.imageViewBackground, and the message ends with package:id/imageViewBackground.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
