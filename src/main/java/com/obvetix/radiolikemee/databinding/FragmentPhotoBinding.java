/*
 * Holds typed references to the views of the fragment_photo layout so callers read fields instead
 * of repeating lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up each required child by id and stops at the first one absent; only when all are
 * present does it build the holder through the private constructor. getRoot returns the layout
 * root for the fragment to display.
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
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarPhoto;

  @NonNull
  public final LinearLayout closeButtonPhoto;

  @NonNull
  public final ImageView closeImagePhoto;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final Toolbar toolbarPhoto;

  private FragmentPhotoBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarPhoto,
      @NonNull LinearLayout closeButtonPhoto, @NonNull ImageView closeImagePhoto,
      @NonNull PhotoView photoView, @NonNull Toolbar toolbarPhoto) {
    this.rootView = rootView;
    this.appBarPhoto = appBarPhoto;
    this.closeButtonPhoto = closeButtonPhoto;
    this.closeImagePhoto = closeImagePhoto;
    this.photoView = photoView;
    this.toolbarPhoto = toolbarPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent
    // rather than the layout root; the parent is still given so the root's layout params are built
    // for it.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_photo;
      AppBarLayout appBarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (appBarPhoto == null) {
        break missingId;
      }

      id = R.id.close_button_photo;
      LinearLayout closeButtonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonPhoto == null) {
        break missingId;
      }

      id = R.id.close_image_photo;
      ImageView closeImagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (closeImagePhoto == null) {
        break missingId;
      }

      id = R.id.imageViewLargePhoto;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.toolbar_photo;
      Toolbar toolbarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPhoto == null) {
        break missingId;
      }

      return new FragmentPhotoBinding((RelativeLayout) rootView, appBarPhoto, closeButtonPhoto,
          closeImagePhoto, photoView, toolbarPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
