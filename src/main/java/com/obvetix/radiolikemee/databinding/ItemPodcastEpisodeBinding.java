/*
 * Holds typed references to the views of the podcast episode item layout, so callers can reach
 * them without doing their own lookups. inflate builds the view tree from
 * R.layout.item_podcast_episode and hands its root to bind. bind finds each of the twelve required
 * child views by id and passes them, with the root, to the private constructor. If any view is
 * missing, bind throws a NullPointerException naming the first missing id, so a finished binding
 * always holds every view. Beyond these final references the object keeps no state.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class ItemPodcastEpisodeBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout downloadHolder;

  /**
   * Bound from R.id.frameLayoutPlayback, so the field name does not match the id name; search the
   * layout for the id, not the field.
   */
  @NonNull
  public final FrameLayout framePlayback;

  @NonNull
  public final ImageView imageViewCancelDownload;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewRemoveDownload;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final ProgressBar progressBarPosition;

  @NonNull
  public final CustomTextView textViewEpisodeDate;

  @NonNull
  public final CustomTextView textViewEpisodeLength;

  @NonNull
  public final CustomTextView textViewEpisodeNumber;

  @NonNull
  public final CustomTextView textViewEpisodeTitle;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null;
   * it stores the references and does nothing else.
   */
  private ItemPodcastEpisodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout downloadHolder, @NonNull FrameLayout framePlayback,
      @NonNull ImageView imageViewCancelDownload, @NonNull ImageView imageViewDownload,
      @NonNull ImageView imageViewPlay, @NonNull ImageView imageViewRemoveDownload,
      @NonNull ProgressBar progressBarDownload, @NonNull ProgressBar progressBarPosition,
      @NonNull CustomTextView textViewEpisodeDate, @NonNull CustomTextView textViewEpisodeLength,
      @NonNull CustomTextView textViewEpisodeNumber, @NonNull CustomTextView textViewEpisodeTitle) {
    this.rootView = rootView;
    this.downloadHolder = downloadHolder;
    this.framePlayback = framePlayback;
    this.imageViewCancelDownload = imageViewCancelDownload;
    this.imageViewDownload = imageViewDownload;
    this.imageViewPlay = imageViewPlay;
    this.imageViewRemoveDownload = imageViewRemoveDownload;
    this.progressBarDownload = progressBarDownload;
    this.progressBarPosition = progressBarPosition;
    this.textViewEpisodeDate = textViewEpisodeDate;
    this.textViewEpisodeLength = textViewEpisodeLength;
    this.textViewEpisodeNumber = textViewEpisodeNumber;
    this.textViewEpisodeTitle = textViewEpisodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is added
   * with parent.addView; when attachToParent is false, parent may be null.
   */
  @NonNull
  public static ItemPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout parameters. This call therefore returns the layout's own root rather than
    // the parent, and bind depends on that.
    View root = inflater.inflate(R.layout.item_podcast_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of item_podcast_episode; otherwise the cast at
   * the end throws ClassCastException, even after every lookup has succeeded.
   */
  @NonNull
  public static ItemPodcastEpisodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding exactly the id that
    // failed. The lookup order decides which id is reported when several are missing: if both
    // download_holder and textViewEpisodeTitle are absent, download_holder is named.
    missingId: {
      id = R.id.download_holder;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when rootView is not a ViewGroup.
      LinearLayout downloadHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadHolder == null) {
        break missingId;
      }

      id = R.id.frameLayoutPlayback;
      FrameLayout framePlayback = ViewBindings.findChildViewById(rootView, id);
      if (framePlayback == null) {
        break missingId;
      }

      id = R.id.imageViewCancelDownload;
      ImageView imageViewCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelDownload == null) {
        break missingId;
      }

      id = R.id.imageViewDownload;
      ImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.imageViewRemoveDownload;
      ImageView imageViewRemoveDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveDownload == null) {
        break missingId;
      }

      id = R.id.progressBarDownload;
      ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.progressBarPosition;
      ProgressBar progressBarPosition = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPosition == null) {
        break missingId;
      }

      id = R.id.textViewEpisodeDate;
      CustomTextView textViewEpisodeDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEpisodeDate == null) {
        break missingId;
      }

      id = R.id.textViewEpisodeLength;
      CustomTextView textViewEpisodeLength = ViewBindings.findChildViewById(rootView, id);
      if (textViewEpisodeLength == null) {
        break missingId;
      }

      id = R.id.textViewEpisodeNumber;
      CustomTextView textViewEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.textViewEpisodeTitle;
      CustomTextView textViewEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEpisodeTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast relies on the root-type
      // precondition stated for bind.
      return new ItemPodcastEpisodeBinding((RelativeLayout) rootView, downloadHolder,
          framePlayback, imageViewCancelDownload, imageViewDownload, imageViewPlay,
          imageViewRemoveDownload, progressBarDownload, progressBarPosition, textViewEpisodeDate,
          textViewEpisodeLength, textViewEpisodeNumber, textViewEpisodeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
