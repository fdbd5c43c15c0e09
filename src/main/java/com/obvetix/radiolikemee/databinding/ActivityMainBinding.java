/*
 * Collects the twelve named views of the main screen layout, among them the toolbar title, an ad
 * banner with its image and two close controls, a bottom navigation bar, content and controls
 * containers and two progress views. inflate builds the tree and passes the root to bind, which
 * checks each id in turn and either returns a binding with every field set or throws naming the
 * first absent id. Because construction happens only after all lookups pass, the public fields can
 * be used without null checks for as long as the binding is held.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.ui.views.CustomBottomNavigationView;
import com.obvetix.radiolikemee.ui.views.Progress;
import com.obvetix.ui_controls.controls.ColorOverrideTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so the main layout's top
   * element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorOverrideTextView actionBarTitle;

  @NonNull
  public final RelativeLayout adBanner;

  @NonNull
  public final ImageView adBannerImage;

  @NonNull
  public final ImageView appBackground;

  @NonNull
  public final CustomBottomNavigationView bottomNavigationView;

  @NonNull
  public final ImageView closeAd;

  @NonNull
  public final ColorOverrideTextView closeAdSecond;

  @NonNull
  public final FrameLayout controlsContainer;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final ConstraintLayout fullScreenProgressBar;

  @NonNull
  public final Progress progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after each of the twelve views has been found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorOverrideTextView actionBarTitle, @NonNull RelativeLayout adBanner,
      @NonNull ImageView adBannerImage, @NonNull ImageView appBackground,
      @NonNull CustomBottomNavigationView bottomNavigationView, @NonNull ImageView closeAd,
      @NonNull ColorOverrideTextView closeAdSecond, @NonNull FrameLayout controlsContainer,
      @NonNull FrameLayout frameLayoutContent, @NonNull ConstraintLayout fullScreenProgressBar,
      @NonNull Progress progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.adBanner = adBanner;
    this.adBannerImage = adBannerImage;
    this.appBackground = appBackground;
    this.bottomNavigationView = bottomNavigationView;
    this.closeAd = closeAd;
    this.closeAdSecond = closeAdSecond;
    this.controlsContainer = controlsContainer;
    this.frameLayoutContent = frameLayoutContent;
    this.fullScreenProgressBar = fullScreenProgressBar;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the returned view is the layout root, which bind casts;
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Twelve lookups follow in field order; the first null leaves the block, so the id reported
      // is the earliest missing one in this sequence, even if later ones are missing too.
      id = R.id.actionBarTitle;
      ColorOverrideTextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      // The ad banner and the ad views after it are each found by id anywhere under the root, so
      // each lookup stands on its own and does not depend on where the view sits inside adBanner.
      id = R.id.ad_banner;
      RelativeLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_banner_image;
      ImageView adBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (adBannerImage == null) {
        break missingId;
      }

      id = R.id.app_background;
      ImageView appBackground = ViewBindings.findChildViewById(rootView, id);
      if (appBackground == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      // findChildViewById returns whatever type the assignment asks for; if the view carrying this
      // id is not a CustomBottomNavigationView, the assignment throws ClassCastException rather
      // than leaving the field null.
      CustomBottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.close_ad;
      ImageView closeAd = ViewBindings.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }

      id = R.id.close_ad_second;
      ColorOverrideTextView closeAdSecond = ViewBindings.findChildViewById(rootView, id);
      if (closeAdSecond == null) {
        break missingId;
      }

      id = R.id.controls_container;
      FrameLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.frameLayoutContent;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      // fullScreenProgressBar and progressBar are separate views under separate ids and of
      // different types; both must be present for bind to succeed.
      id = R.id.full_screen_progress_bar;
      ConstraintLayout fullScreenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      Progress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve views were found; the root cast requires a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, actionBarTitle, adBanner,
          adBannerImage, appBackground, bottomNavigationView, closeAd, closeAdSecond,
          controlsContainer, frameLayoutContent, fullScreenProgressBar, progressBar, toolbar);
    }
    // Example: if close_ad_second is absent while the six views before it were found, id holds
    // R.id.close_ad_second and the message ends with package:id/close_ad_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
