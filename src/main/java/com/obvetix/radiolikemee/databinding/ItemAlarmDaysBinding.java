/*
 * Wraps a LinearLayout whose root is also its only exposed field, days; bind checks for null and
 * casts, so the view passed in must be a LinearLayout.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAlarmDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout days;

  private ItemAlarmDaysBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout days) {
    this.rootView = rootView;
    this.days = days;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmDaysBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only case checked, reported with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout days = (LinearLayout) rootView;

    return new ItemAlarmDaysBinding((LinearLayout) rootView, days);
  }
}
