/*
 * Binds the activity_tasks layout: a RelativeLayout root holding a toolbar, its title, an app bar
 * and a FrameLayout used as fragment container. Inflation in either inflate method hands the root
 * to bind, which checks the four views in order and builds the immutable binding only if all are
 * present. Unlike the register layout, the app bar id here is appBarLayout and the container is a
 * FrameLayout.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.ColorOverrideTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTasksBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root element must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorOverrideTextView actionBarTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private ActivityTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorOverrideTextView actionBarTitle, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; the parent, when given, only shapes
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_tasks, parent, false);
    // attachToParent true with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled break exits on the first missing view, leaving id set to it. Example: a layout
    // lacking fragmentContainer passes the first two checks and throws naming fragmentContainer.
    missingId: {
      id = R.id.actionBarTitle;
      ColorOverrideTextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityTasksBinding((RelativeLayout) rootView, actionBarTitle, appBarLayout,
          fragmentContainer, toolbar);
    }
    // Converts the id to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
