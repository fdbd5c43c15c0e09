/*
 * Wraps an already inflated alarm tone layout, giving typed access to a RelativeLayout with id
 * select_tone_button_set_alarm and the text view showing the selected tone. bind checks both exist
 * and returns an immutable holder; otherwise it throws naming the missing one.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class AlarmToneLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout selectToneButtonSetAlarm;

  @NonNull
  public final CustomTextView selectedToneTextView;

  /**
   * Called only from bind with both views already checked.
   */
  private AlarmToneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout selectToneButtonSetAlarm,
      @NonNull CustomTextView selectedToneTextView) {
    this.rootView = rootView;
    this.selectToneButtonSetAlarm = selectToneButtonSetAlarm;
    this.selectedToneTextView = selectedToneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmToneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If select_tone_button_set_alarm is missing, the second lookup never runs and the message
    // names the first id.
    missingId: {
      id = R.id.select_tone_button_set_alarm;
      RelativeLayout selectToneButtonSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (selectToneButtonSetAlarm == null) {
        break missingId;
      }

      id = R.id.selected_tone_text_view;
      CustomTextView selectedToneTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedToneTextView == null) {
        break missingId;
      }

      // A non-LinearLayout root raises ClassCastException.
      return new AlarmToneLayoutBinding((LinearLayout) rootView, selectToneButtonSetAlarm,
          selectedToneTextView);
    }
    // Reports the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
