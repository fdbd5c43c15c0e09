/*
 * Binds the fragment_sleep_countdown layout's ten required child views (two LinearLayouts, five
 * text views, a SnappingRecyclerView, a play/pause image, a progress bar and a seek bar) to typed
 * fields on a RelativeLayout root. inflate builds the tree and hands it to bind. bind fetches each
 * child in a fixed order and either builds the binding with all ten or throws for the first one
 * absent. The fields are final and set once, so a binding always reflects the tree it was made
 * from.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.ui.views.ResizableProgressBar;
import com.obvetix.ui_controls.controls.SnappingRecyclerView;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentSleepCountdownBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it so callers can add or return the
   * whole tree.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout channelLayoutSleepCountdown;

  @NonNull
  public final CustomTextView channelNameSleepCountdown;

  /**
   * Typed as the SnappingRecyclerView subclass, so a plain RecyclerView under this id makes the
   * assignment in bind throw ClassCastException rather than yield null.
   */
  @NonNull
  public final SnappingRecyclerView countdownMinutes;

  @NonNull
  public final CustomTextView countdownSeconds;

  @NonNull
  public final ImageView playPauseSleepCountdown;

  /**
   * ResizableProgressBar is a view class from this app's own ui.views package, so the layout must
   * declare that class for this id, not a framework ProgressBar.
   */
  @NonNull
  public final ResizableProgressBar progressBar;

  @NonNull
  public final SeekBar seekBarSoundSleepTimer;

  @NonNull
  public final CustomTextView soundDurationSleepCountdown;

  @NonNull
  public final LinearLayout soundLayoutSleepCountdown;

  @NonNull
  public final CustomTextView soundNameSleepCountdown;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSleepCountdownBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout channelLayoutSleepCountdown,
      @NonNull CustomTextView channelNameSleepCountdown, @NonNull SnappingRecyclerView countdownMinutes,
      @NonNull CustomTextView countdownSeconds, @NonNull ImageView playPauseSleepCountdown,
      @NonNull ResizableProgressBar progressBar, @NonNull SeekBar seekBarSoundSleepTimer,
      @NonNull CustomTextView soundDurationSleepCountdown,
      @NonNull LinearLayout soundLayoutSleepCountdown,
      @NonNull CustomTextView soundNameSleepCountdown) {
    this.root = root;
    this.channelLayoutSleepCountdown = channelLayoutSleepCountdown;
    this.channelNameSleepCountdown = channelNameSleepCountdown;
    this.countdownMinutes = countdownMinutes;
    this.countdownSeconds = countdownSeconds;
    this.playPauseSleepCountdown = playPauseSleepCountdown;
    this.progressBar = progressBar;
    this.seekBarSoundSleepTimer = seekBarSoundSleepTimer;
    this.soundDurationSleepCountdown = soundDurationSleepCountdown;
    this.soundLayoutSleepCountdown = soundLayoutSleepCountdown;
    this.soundNameSleepCountdown = soundNameSleepCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSleepCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment, leaving the root without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attachment happens only through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sleep_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepCountdownBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the code after it with id still holding the id
    // just searched, so one throw site serves all ten checks.
    missingId: {
      id = R.id.channel_layout_sleep_countdown;
      LinearLayout channelLayoutSleepCountdown = ViewBindings.findChildViewById(rootView, id);
      if (channelLayoutSleepCountdown == null) {
        break missingId;
      }

      id = R.id.channel_name_sleep_countdown;
      CustomTextView channelNameSleepCountdown = ViewBindings.findChildViewById(rootView, id);
      if (channelNameSleepCountdown == null) {
        break missingId;
      }

      id = R.id.countdown_minutes;
      SnappingRecyclerView countdownMinutes = ViewBindings.findChildViewById(rootView, id);
      if (countdownMinutes == null) {
        break missingId;
      }

      id = R.id.countdown_seconds;
      CustomTextView countdownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (countdownSeconds == null) {
        break missingId;
      }

      id = R.id.play_pause_sleep_countdown;
      ImageView playPauseSleepCountdown = ViewBindings.findChildViewById(rootView, id);
      if (playPauseSleepCountdown == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ResizableProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_sound_sleep_timer;
      SeekBar seekBarSoundSleepTimer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSoundSleepTimer == null) {
        break missingId;
      }

      id = R.id.sound_duration_sleep_countdown;
      CustomTextView soundDurationSleepCountdown = ViewBindings.findChildViewById(rootView, id);
      if (soundDurationSleepCountdown == null) {
        break missingId;
      }

      id = R.id.sound_layout_sleep_countdown;
      LinearLayout soundLayoutSleepCountdown = ViewBindings.findChildViewById(rootView, id);
      if (soundLayoutSleepCountdown == null) {
        break missingId;
      }

      id = R.id.sound_name_sleep_countdown;
      CustomTextView soundNameSleepCountdown = ViewBindings.findChildViewById(rootView, id);
      if (soundNameSleepCountdown == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout's root element
      // to be a RelativeLayout.
      return new FragmentSleepCountdownBinding((RelativeLayout) rootView,
          channelLayoutSleepCountdown, channelNameSleepCountdown, countdownMinutes,
          countdownSeconds, playPauseSleepCountdown, progressBar, seekBarSoundSleepTimer,
          soundDurationSleepCountdown, soundLayoutSleepCountdown, soundNameSleepCountdown);
    }
    // Example: if progressBar is absent, the first five lookups succeed, id is set to
    // R.id.progressBar and the block breaks, so the message ends with that id's full resource
    // name. The views after it, such as the seek bar, are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
