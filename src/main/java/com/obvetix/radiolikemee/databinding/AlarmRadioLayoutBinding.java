/*
 * Wraps an already inflated alarm_radio layout: bind finds two RecyclerViews and a title text view
 * under the given root and returns an immutable holder for them. Callers inflate the layout
 * themselves and pass the root in. If any of the three views is absent, bind throws naming the
 * first one not found.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class AlarmRadioLayoutBinding implements ViewBinding {
  /**
   * The cast in bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alarmChannelRecyclerView;

  @NonNull
  public final RecyclerView alarmContentTypeRecyclerView;

  @NonNull
  public final CustomTextView alarmContentTypeTitle;

  /**
   * Private so that bind's null checks always run before a binding exists.
   */
  private AlarmRadioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alarmChannelRecyclerView,
      @NonNull RecyclerView alarmContentTypeRecyclerView,
      @NonNull CustomTextView alarmContentTypeTitle) {
    this.rootView = rootView;
    this.alarmChannelRecyclerView = alarmChannelRecyclerView;
    this.alarmContentTypeRecyclerView = alarmContentTypeRecyclerView;
    this.alarmContentTypeTitle = alarmContentTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmRadioLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order channel list, content type list, title; the first null breaks out
    // with id naming it, e.g. a missing title leaves id at R.id.alarm_content_type_title.
    missingId: {
      id = R.id.alarm_channel_recycler_view;
      RecyclerView alarmChannelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alarmChannelRecyclerView == null) {
        break missingId;
      }

      id = R.id.alarm_content_type_recycler_view;
      RecyclerView alarmContentTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alarmContentTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.alarm_content_type_title;
      CustomTextView alarmContentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmContentTypeTitle == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new AlarmRadioLayoutBinding((LinearLayout) rootView, alarmChannelRecyclerView,
          alarmContentTypeRecyclerView, alarmContentTypeTitle);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
