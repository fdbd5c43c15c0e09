/*
 * Inflates the podcasts_info layout and looks up six child views once: the app bar, the toolbar,
 * the close button, the close image, the title text and the info text. They are exposed as final
 * fields, so callers need no repeated view lookups. Both inflate overloads pass the new view to
 * bind. bind checks every required child in a fixed order and builds the instance only when all
 * six are found; otherwise it throws with the first absent ID. The root must be a RelativeLayout,
 * because bind casts it to one.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances can only be created through bind, because the constructor is private, so the six child
 * references are never null once built.
 */
public final class PodcastsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarPodcastsInfo;

  @NonNull
  public final LinearLayout closeButtonPodcastsInfo;

  @NonNull
  public final ImageView closeImagePodcastsInfo;

  @NonNull
  public final CustomTextView podcastInfoText;

  @NonNull
  public final CustomTextView titlePodcastsInfo;

  @NonNull
  public final Toolbar toolbarPodcastsInfo;

  private PodcastsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarPodcastsInfo, @NonNull LinearLayout closeButtonPodcastsInfo,
      @NonNull ImageView closeImagePodcastsInfo, @NonNull CustomTextView podcastInfoText,
      @NonNull CustomTextView titlePodcastsInfo, @NonNull Toolbar toolbarPodcastsInfo) {
    this.rootView = rootView;
    this.appBarPodcastsInfo = appBarPodcastsInfo;
    this.closeButtonPodcastsInfo = closeButtonPodcastsInfo;
    this.closeImagePodcastsInfo = closeImagePodcastsInfo;
    this.podcastInfoText = podcastInfoText;
    this.titlePodcastsInfo = titlePodcastsInfo;
    this.toolbarPodcastsInfo = toolbarPodcastsInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is returned unattached and its layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the view is added by hand below, so root is the
    // inflated layout itself rather than the parent, which is what bind expects. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.podcasts_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastsInfoBinding bind(@NonNull View rootView) {
    // id holds the ID currently being checked, so after a break it names the first view that was
    // not found. For example, if the close image is absent, the error names
    // close_image_podcasts_info even if later views are also absent.
    int id;
    missingId: {
      id = R.id.app_bar_podcasts_info;
      AppBarLayout appBarPodcastsInfo = ViewBindings.findChildViewById(rootView, id);
      if (appBarPodcastsInfo == null) {
        break missingId;
      }

      id = R.id.close_button_podcasts_info;
      LinearLayout closeButtonPodcastsInfo = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonPodcastsInfo == null) {
        break missingId;
      }

      id = R.id.close_image_podcasts_info;
      ImageView closeImagePodcastsInfo = ViewBindings.findChildViewById(rootView, id);
      if (closeImagePodcastsInfo == null) {
        break missingId;
      }

      id = R.id.podcast_info_text;
      CustomTextView podcastInfoText = ViewBindings.findChildViewById(rootView, id);
      if (podcastInfoText == null) {
        break missingId;
      }

      id = R.id.title_podcasts_info;
      CustomTextView titlePodcastsInfo = ViewBindings.findChildViewById(rootView, id);
      if (titlePodcastsInfo == null) {
        break missingId;
      }

      id = R.id.toolbar_podcasts_info;
      Toolbar toolbarPodcastsInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPodcastsInfo == null) {
        break missingId;
      }

      // The cast succeeds only when the supplied root is a RelativeLayout; a root of any other
      // type throws ClassCastException here.
      return new PodcastsInfoBinding((RelativeLayout) rootView, appBarPodcastsInfo,
          closeButtonPodcastsInfo, closeImagePodcastsInfo, podcastInfoText, titlePodcastsInfo,
          toolbarPodcastsInfo);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
