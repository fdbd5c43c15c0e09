/*
 * Binds the fragment_alarm_options layout, whose RelativeLayout root holds a SeekBar, two
 * SwitchCompat toggles and four CustomTextView labels. inflate creates the tree, optionally adds
 * it to a parent, and hands the root to bind. bind looks up the seven children in a fixed order
 * and builds the holder only when every one is present. The first absent id stops the lookup and
 * is reported by resource name in a NullPointerException, so callers never see a partly filled
 * binding.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentAlarmOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final CustomTextView sleepText;

  @NonNull
  public final CustomTextView sleepTitle;

  @NonNull
  public final SwitchCompat sleepToggleButton;

  @NonNull
  public final CustomTextView vibrationText;

  @NonNull
  public final CustomTextView vibrationTitle;

  @NonNull
  public final SwitchCompat vibrationToggleButton;

  /**
   * Private constructor: bind is the only caller and passes views already checked for null.
   */
  private FragmentAlarmOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar seekBarVolume, @NonNull CustomTextView sleepText,
      @NonNull CustomTextView sleepTitle, @NonNull SwitchCompat sleepToggleButton,
      @NonNull CustomTextView vibrationText, @NonNull CustomTextView vibrationTitle,
      @NonNull SwitchCompat vibrationToggleButton) {
    this.rootView = rootView;
    this.seekBarVolume = seekBarVolume;
    this.sleepText = sleepText;
    this.sleepTitle = sleepTitle;
    this.sleepToggleButton = sleepToggleButton;
    this.vibrationText = vibrationText;
    this.vibrationTitle = vibrationTitle;
    this.vibrationToggleButton = vibrationToggleButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, which skips the addView branch entirely.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true the inflater would return the parent, and bind
    // would search the wrong root.
    View root = inflater.inflate(R.layout.fragment_alarm_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmOptionsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // Lookup order matters only for the error: with both sleep_title and vibration_text missing,
    // the message names sleep_title.
    missingId: {
      id = R.id.seek_bar_volume;
      SeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.sleep_text;
      CustomTextView sleepText = ViewBindings.findChildViewById(rootView, id);
      if (sleepText == null) {
        break missingId;
      }

      id = R.id.sleep_title;
      CustomTextView sleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepTitle == null) {
        break missingId;
      }

      id = R.id.sleep_toggle_button;
      // The found view's class must match the variable type; a view with this id of another class
      // fails with ClassCastException instead of breaking out.
      SwitchCompat sleepToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (sleepToggleButton == null) {
        break missingId;
      }

      id = R.id.vibration_text;
      CustomTextView vibrationText = ViewBindings.findChildViewById(rootView, id);
      if (vibrationText == null) {
        break missingId;
      }

      id = R.id.vibration_title;
      CustomTextView vibrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (vibrationTitle == null) {
        break missingId;
      }

      id = R.id.vibration_toggle_button;
      SwitchCompat vibrationToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (vibrationToggleButton == null) {
        break missingId;
      }

      return new FragmentAlarmOptionsBinding((RelativeLayout) rootView, seekBarVolume, sleepText,
          sleepTitle, sleepToggleButton, vibrationText, vibrationTitle, vibrationToggleButton);
    }
    // Reached only through a break, so id still holds the value whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
