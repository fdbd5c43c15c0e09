/*
 * Binds the sleep button item layout, rooted at a LinearLayout, to four required child views: an
 * arrow image, a RelativeLayout button area and two text views. inflate builds
 * R.layout.item_sleep_button_adapter, adds it to a parent if asked, and hands it to bind. bind
 * looks the views up in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class ItemSleepButtonAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowSleepSoundsText;

  @NonNull
  public final RelativeLayout sleepSoundsButtonAdapter;

  @NonNull
  public final CustomTextView sleepSoundsTextViewAdapter;

  @NonNull
  public final CustomTextView soundsTitleSleepTimerAdapter;

  /**
   * Private constructor; bind is the only way to get an instance, so every field is non-null.
   */
  private ItemSleepButtonAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowSleepSoundsText,
      @NonNull RelativeLayout sleepSoundsButtonAdapter,
      @NonNull CustomTextView sleepSoundsTextViewAdapter,
      @NonNull CustomTextView soundsTitleSleepTimerAdapter) {
    this.rootView = rootView;
    this.arrowSleepSoundsText = arrowSleepSoundsText;
    this.sleepSoundsButtonAdapter = sleepSoundsButtonAdapter;
    this.sleepSoundsTextViewAdapter = sleepSoundsTextViewAdapter;
    this.soundsTitleSleepTimerAdapter = soundsTitleSleepTimerAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ItemSleepButtonAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, and bind needs
    // that root. A given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_sleep_button_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepButtonAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A null result breaks past the return and leaves id set to the lookup that failed. If both
    // the arrow and the title are missing, arrow_sleep_sounds_text is reported because it is
    // checked first.
    missingId: {
      id = R.id.arrow_sleep_sounds_text;
      ImageView arrowSleepSoundsText = ViewBindings.findChildViewById(rootView, id);
      if (arrowSleepSoundsText == null) {
        break missingId;
      }

      id = R.id.sleep_sounds_button_adapter;
      RelativeLayout sleepSoundsButtonAdapter = ViewBindings.findChildViewById(rootView, id);
      if (sleepSoundsButtonAdapter == null) {
        break missingId;
      }

      id = R.id.sleep_sounds_text_view_adapter;
      CustomTextView sleepSoundsTextViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (sleepSoundsTextViewAdapter == null) {
        break missingId;
      }

      id = R.id.sounds_title_sleep_timer_adapter;
      CustomTextView soundsTitleSleepTimerAdapter = ViewBindings.findChildViewById(rootView, id);
      if (soundsTitleSleepTimerAdapter == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of the layout, or this cast throws
      // ClassCastException.
      return new ItemSleepButtonAdapterBinding((LinearLayout) rootView, arrowSleepSoundsText,
          sleepSoundsButtonAdapter, sleepSoundsTextViewAdapter, soundsTitleSleepTimerAdapter);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
