/*
 * Gives typed access to the sixteen required child views of the fragment_podcast_episode layout,
 * under a ConstraintLayout root. inflate creates the layout and hands its root to bind. bind
 * resolves every child id in a fixed order and constructs the holder only when all sixteen are
 * present; otherwise it throws, naming the first id it could not find. Only the three-argument
 * inflate exists here, so callers always state a parent and whether to attach.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentPodcastEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxHeard;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewEpisode;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewRewind;

  @NonNull
  public final ImageView imageViewSeek;

  @NonNull
  public final SeekBar seekBarEpisode;

  @NonNull
  public final CustomTextView textViewClose;

  @NonNull
  public final CustomTextView textViewContent;

  @NonNull
  public final CustomTextView textViewDescription;

  @NonNull
  public final CustomTextView textViewDuration;

  @NonNull
  public final CustomTextView textViewElapsedTime;

  @NonNull
  public final ConstraintLayout textViewShare;

  @NonNull
  public final ConstraintLayout textViewSleep;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentPodcastEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxHeard, @NonNull ScrollView container,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewEpisode,
      @NonNull ImageView imageViewPlay, @NonNull ImageView imageViewRewind,
      @NonNull ImageView imageViewSeek, @NonNull SeekBar seekBarEpisode,
      @NonNull CustomTextView textViewClose, @NonNull CustomTextView textViewContent,
      @NonNull CustomTextView textViewDescription, @NonNull CustomTextView textViewDuration,
      @NonNull CustomTextView textViewElapsedTime, @NonNull ConstraintLayout textViewShare,
      @NonNull ConstraintLayout textViewSleep, @NonNull CustomTextView textViewTitle) {
    this.rootView = rootView;
    this.checkBoxHeard = checkBoxHeard;
    this.container = container;
    this.imageViewClose = imageViewClose;
    this.imageViewEpisode = imageViewEpisode;
    this.imageViewPlay = imageViewPlay;
    this.imageViewRewind = imageViewRewind;
    this.imageViewSeek = imageViewSeek;
    this.seekBarEpisode = seekBarEpisode;
    this.textViewClose = textViewClose;
    this.textViewContent = textViewContent;
    this.textViewDescription = textViewDescription;
    this.textViewDuration = textViewDuration;
    this.textViewElapsedTime = textViewElapsedTime;
    this.textViewShare = textViewShare;
    this.textViewSleep = textViewSleep;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, typed as ConstraintLayout because of the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards so the returned view is the layout's own root,
    // which bind requires; passing the parent still lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_podcast_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastEpisodeBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported; when all views are present the
    // block returns and this value is not read afterwards.
    int id;
    missingId: {
      // Lookups run in field order. findChildViewById searches the descendants of rootView and
      // yields null when none has the id, so a missing checkBoxHeard stops here and later ids are
      // not checked.
      id = R.id.checkBoxHeard;
      CheckBox checkBoxHeard = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHeard == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewEpisode;
      ImageView imageViewEpisode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEpisode == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.imageViewRewind;
      ImageView imageViewRewind = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRewind == null) {
        break missingId;
      }

      id = R.id.imageViewSeek;
      ImageView imageViewSeek = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeek == null) {
        break missingId;
      }

      id = R.id.seekBarEpisode;
      SeekBar seekBarEpisode = ViewBindings.findChildViewById(rootView, id);
      if (seekBarEpisode == null) {
        break missingId;
      }

      id = R.id.textViewClose;
      CustomTextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      CustomTextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      CustomTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      CustomTextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewElapsedTime;
      CustomTextView textViewElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewElapsedTime == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      // A view with this id whose type is not ConstraintLayout would throw ClassCastException at
      // this assignment instead of reaching the missing-id error.
      ConstraintLayout textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.textViewSleep;
      ConstraintLayout textViewSleep = ViewBindings.findChildViewById(rootView, id);
      if (textViewSleep == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      CustomTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new FragmentPodcastEpisodeBinding((ConstraintLayout) rootView, checkBoxHeard, container,
          imageViewClose, imageViewEpisode, imageViewPlay, imageViewRewind, imageViewSeek,
          seekBarEpisode, textViewClose, textViewContent, textViewDescription, textViewDuration,
          textViewElapsedTime, textViewShare, textViewSleep, textViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, if
    // imageViewPlay were absent the message would end in :id/imageViewPlay.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absence as a NullPointerException, so no partially filled binding reaches
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
