/*
 * Gives typed access to the six required views of the activity_register layout, among them a
 * toolbar, its title text, an app bar, a fragment container and two progress views. The two
 * inflate methods both pass the inflated root to bind, which looks the views up in a fixed order,
 * stops at the first absent one and otherwise builds the immutable binding. Field names are
 * camelCase forms of the resource names, so app_bar_layout becomes appBarLayout and
 * progressbar_splash becomes progressbarSplash.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout; bind casts the root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorOverrideTextView actionBarTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A RelativeLayout rather than a ProgressBar, despite the name; it is the view with id
   * progress_bar_intro.
   */
  @NonNull
  public final RelativeLayout progressBarIntro;

  @NonNull
  public final ProgressBar progressbarSplash;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only through bind, so every argument is known to be non-null.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorOverrideTextView actionBarTitle, @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RelativeLayout progressBarIntro,
      @NonNull ProgressBar progressbarSplash, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.progressBarIntro = progressBarIntro;
    this.progressbarSplash = progressbarSplash;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root, which bind
    // needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw below with id set to the view just looked up. Example:
    // if toolbar is the only absent view, all five earlier lookups succeed and the message names
    // the toolbar id.
    missingId: {
      id = R.id.actionBarTitle;
      ColorOverrideTextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_intro;
      RelativeLayout progressBarIntro = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIntro == null) {
        break missingId;
      }

      id = R.id.progressbar_splash;
      ProgressBar progressbarSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSplash == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout raises ClassCastException here.
      return new ActivityRegisterBinding((RelativeLayout) rootView, actionBarTitle, appBarLayout,
          fragmentContainer, progressBarIntro, progressbarSplash, toolbar);
    }
    // The id is resolved to its resource name so the exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
