/*
 * Binds five required views of the fragment_splash layout to typed fields on a RelativeLayout
 * root: a banner RelativeLayout, a banner image, an app-name text view, a progress bar and a logo
 * image. inflate builds the tree and passes it to bind. bind checks each view in order and throws
 * for the first one absent, so a returned binding always has all five.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout adBanner;

  @NonNull
  public final ImageView adBannerImageSplash;

  @NonNull
  public final CustomTextView appNameSplashScreen;

  @NonNull
  public final ProgressBar progressbarSplash;

  @NonNull
  public final ImageView splashLogo;

  /**
   * Private; bind is the only caller and supplies views it has already null-checked.
   */
  private FragmentSplashBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout adBanner,
      @NonNull ImageView adBannerImageSplash, @NonNull CustomTextView appNameSplashScreen,
      @NonNull ProgressBar progressbarSplash, @NonNull ImageView splashLogo) {
    this.root = root;
    this.adBanner = adBanner;
    this.adBannerImageSplash = adBannerImageSplash;
    this.appNameSplashScreen = appNameSplashScreen;
    this.progressbarSplash = progressbarSplash;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view. The check
    // order is ad_banner, ad_banner_image_splash, app_name_splash_screen, progressbar_splash,
    // splash_logo.
    missingId: {
      id = R.id.ad_banner;
      RelativeLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_banner_image_splash;
      ImageView adBannerImageSplash = ViewBindings.findChildViewById(rootView, id);
      if (adBannerImageSplash == null) {
        break missingId;
      }

      id = R.id.app_name_splash_screen;
      CustomTextView appNameSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (appNameSplashScreen == null) {
        break missingId;
      }

      id = R.id.progressbar_splash;
      ProgressBar progressbarSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSplash == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      return new FragmentSplashBinding((RelativeLayout) rootView, adBanner, adBannerImageSplash,
          appNameSplashScreen, progressbarSplash, splashLogo);
    }
    // Example: with ad_banner present but ad_banner_image_splash absent, the second lookup breaks
    // and the message names ad_banner_image_splash; the remaining three views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
