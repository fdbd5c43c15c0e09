/*
 * Binds the audio upload section layout, rooted at a ConstraintLayout, to eleven required views.
 * These are record, abort, done and play controls, play and record containers, a delete image,
 * play and record time labels, a Progress view and a SeekBar. inflate builds
 * R.layout.mitmachen_audio_upload_section and passes its root to bind, which looks up every view
 * in a fixed order. Either all eleven are found and the binding is built, or a
 * NullPointerException naming the first missing id is thrown, so callers never get a partly filled
 * binding.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.ui.views.Progress;
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class MitmachenAudioUploadSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from their ids: abortButton is R.id.button_abort, doneButton is
   * button_done, playButton is button_play and recordButton is button_record_audio.
   */
  @NonNull
  public final CustomButton abortButton;

  @NonNull
  public final CustomButton doneButton;

  /**
   * Typed as ImageView, while the other three buttons are CustomButton.
   */
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final CustomButton recordButton;

  /**
   * audioPlayContainer is bound from R.id.container_audio_play and audioRecordContainer from
   * R.id.container_audio_record.
   */
  @NonNull
  public final LinearLayoutCompat audioPlayContainer;

  @NonNull
  public final LinearLayoutCompat audioRecordContainer;

  @NonNull
  public final ImageView deleteAudio;

  @NonNull
  public final CustomTextView playTime;

  /**
   * Bound from R.id.progress_record; its type is the app's own Progress view.
   */
  @NonNull
  public final Progress recordProgress;

  @NonNull
  public final CustomTextView recordTime;

  @NonNull
  public final SeekBar seekBarPlay;

  private MitmachenAudioUploadSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton abortButton, @NonNull CustomButton doneButton,
      @NonNull ImageView playButton, @NonNull CustomButton recordButton,
      @NonNull LinearLayoutCompat audioPlayContainer,
      @NonNull LinearLayoutCompat audioRecordContainer, @NonNull ImageView deleteAudio,
      @NonNull CustomTextView playTime, @NonNull Progress recordProgress,
      @NonNull CustomTextView recordTime, @NonNull SeekBar seekBarPlay) {
    this.rootView = rootView;
    this.abortButton = abortButton;
    this.doneButton = doneButton;
    this.playButton = playButton;
    this.recordButton = recordButton;
    this.audioPlayContainer = audioPlayContainer;
    this.audioRecordContainer = audioRecordContainer;
    this.deleteAudio = deleteAudio;
    this.playTime = playTime;
    this.recordProgress = recordProgress;
    this.recordTime = recordTime;
    this.seekBarPlay = seekBarPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitmachenAudioUploadSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than the parent, which is what bind expects; a
    // given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.mitmachen_audio_upload_section, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitmachenAudioUploadSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so the break reports the earliest failure
    // in this order. For example, with both button_done and seek_bar_play absent, button_done is
    // named.
    missingId: {
      id = R.id.button_abort;
      CustomButton abortButton = ViewBindings.findChildViewById(rootView, id);
      if (abortButton == null) {
        break missingId;
      }

      id = R.id.button_done;
      CustomButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.button_play;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.button_record_audio;
      CustomButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.container_audio_play;
      LinearLayoutCompat audioPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayContainer == null) {
        break missingId;
      }

      id = R.id.container_audio_record;
      LinearLayoutCompat audioRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordContainer == null) {
        break missingId;
      }

      id = R.id.delete_audio;
      ImageView deleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (deleteAudio == null) {
        break missingId;
      }

      id = R.id.play_time;
      CustomTextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.progress_record;
      // findChildViewById takes its return type from this variable, so a view of another class
      // under this id causes a ClassCastException rather than a null.
      Progress recordProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordProgress == null) {
        break missingId;
      }

      id = R.id.record_time;
      CustomTextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.seek_bar_play;
      SeekBar seekBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPlay == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; rootView must be the layout's
      // ConstraintLayout root for the cast.
      return new MitmachenAudioUploadSectionBinding((ConstraintLayout) rootView, abortButton,
          doneButton, playButton, recordButton, audioPlayContainer, audioRecordContainer,
          deleteAudio, playTime, recordProgress, recordTime, seekBarPlay);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
