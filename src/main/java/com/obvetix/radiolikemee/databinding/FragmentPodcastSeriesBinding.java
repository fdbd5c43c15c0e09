/*
 * Gives typed access to the ten required child views of the fragment_podcast_series layout under a
 * RelativeLayout root: an AppBarLayout, a MyCollapsingToolbarLayout, a Toolbar, a CustomButton, an
 * ImageView, two CustomTextViews, a NestedScrollView, a TabLayout and a ViewPager. inflate builds
 * the layout and calls bind. bind resolves every id in turn and returns a binding only when all
 * ten exist; otherwise it throws with the resource name of the first missing id. The fields are
 * final, so a binding always refers to the view tree it was created from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.ui.views.MyCollapsingToolbarLayout;
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPodcastSeriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomButton buttonFavourite;

  /**
   * Typed as the app's own MyCollapsingToolbarLayout, so the layout element with this id must be
   * that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final MyCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView textViewSubtitle;

  @NonNull
  public final CustomTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPodcastSeriesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomButton buttonFavourite,
      @NonNull MyCollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imageView,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayout,
      @NonNull CustomTextView textViewSubtitle, @NonNull CustomTextView textViewTitle,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonFavourite = buttonFavourite;
    this.collapsingToolbar = collapsingToolbar;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; had true been passed, the
    // inflater would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_podcast_series, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the code after it and skips the constructor,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonFavourite;
      CustomButton buttonFavourite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavourite == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      MyCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      CustomTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      CustomTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Looked up by the generic toolbar id; findChildViewById returns the first match among the
      // descendants, so if the id appears more than once the search order decides which view is
      // bound.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens last, so a wrong root type is reported only after
      // every child lookup has succeeded.
      return new FragmentPodcastSeriesBinding((RelativeLayout) rootView, appBarLayout, buttonFavourite,
          collapsingToolbar, imageView, scrollView, tabLayout, textViewSubtitle, textViewTitle,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
