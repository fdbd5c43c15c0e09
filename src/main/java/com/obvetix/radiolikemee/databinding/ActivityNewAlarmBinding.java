/*
 * Binds a layout holding a time text view, a message text view, a stop button and a snooze button
 * under a RelativeLayout root. inflate creates the tree and bind looks the four views up by id in
 * a fixed order, returning a binding with all fields set or throwing with the resource name of the
 * first missing id.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.ColorOverrideTextView;
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomDrawableButton;

public final class ActivityNewAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Snooze and stop use different button classes, CustomDrawableButton and CustomButton; each
   * lookup must find that class or a subclass under its id, otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CustomDrawableButton snoozeButtonAlarmPreview;

  @NonNull
  public final CustomButton stopButtonAlarmPreview;

  @NonNull
  public final ColorOverrideTextView timeAlarmPreview;

  @NonNull
  public final ColorOverrideTextView welcomeMessageAlarmPreview;

  private ActivityNewAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDrawableButton snoozeButtonAlarmPreview,
      @NonNull CustomButton stopButtonAlarmPreview, @NonNull ColorOverrideTextView timeAlarmPreview,
      @NonNull ColorOverrideTextView welcomeMessageAlarmPreview) {
    this.rootView = rootView;
    this.snoozeButtonAlarmPreview = snoozeButtonAlarmPreview;
    this.stopButtonAlarmPreview = stopButtonAlarmPreview;
    this.timeAlarmPreview = timeAlarmPreview;
    this.welcomeMessageAlarmPreview = welcomeMessageAlarmPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off so bind always receives the layout's own root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_new_alarm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go snooze, stop, time, welcome message; for example, with the stop button and the
      // time view both absent, the message names stop_button_alarm_preview.
      id = R.id.snooze_button_alarm_preview;
      CustomDrawableButton snoozeButtonAlarmPreview = ViewBindings.findChildViewById(rootView, id);
      if (snoozeButtonAlarmPreview == null) {
        break missingId;
      }

      id = R.id.stop_button_alarm_preview;
      CustomButton stopButtonAlarmPreview = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonAlarmPreview == null) {
        break missingId;
      }

      id = R.id.time_alarm_preview;
      ColorOverrideTextView timeAlarmPreview = ViewBindings.findChildViewById(rootView, id);
      if (timeAlarmPreview == null) {
        break missingId;
      }

      id = R.id.welcome_message_alarm_preview;
      ColorOverrideTextView welcomeMessageAlarmPreview = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessageAlarmPreview == null) {
        break missingId;
      }

      // All four views were found; the root view must be a RelativeLayout for this cast.
      return new ActivityNewAlarmBinding((RelativeLayout) rootView, snoozeButtonAlarmPreview,
          stopButtonAlarmPreview, timeAlarmPreview, welcomeMessageAlarmPreview);
    }
    // The thrown message is the fixed text followed by the full resource name of the id left in
    // id, of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
