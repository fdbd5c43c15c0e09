/*
 * Gives typed access to the item_alarm_adapter layout: a RelativeLayout root with two ImageViews,
 * a LinearLayout, two CustomTextViews, a CustomButton and a nested view wrapped in its own
 * ItemAlarmDaysBinding. inflate builds the tree and passes it to bind, which checks the seven
 * children in order. For the last child it delegates to ItemAlarmDaysBinding.bind before building
 * the instance. Any absent child stops the chain and throws naming its id, so a returned binding
 * has every field set.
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
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class ItemAlarmAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final LinearLayout alarmItemLayout;

  @NonNull
  public final CustomTextView alarmTime;

  @NonNull
  public final CustomButton deleteButton;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final CustomTextView itemAlarmType;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the inner layout's root and
   * its days field through it.
   */
  @NonNull
  public final ItemAlarmDaysBinding itemWeekDays;

  private ItemAlarmAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alarmIcon,
      @NonNull LinearLayout alarmItemLayout, @NonNull CustomTextView alarmTime,
      @NonNull CustomButton deleteButton, @NonNull ImageView deleteIcon, @NonNull CustomTextView itemAlarmType,
      @NonNull ItemAlarmDaysBinding itemWeekDays) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.alarmItemLayout = alarmItemLayout;
    this.alarmTime = alarmTime;
    this.deleteButton = deleteButton;
    this.deleteIcon = deleteIcon;
    this.itemAlarmType = itemAlarmType;
    this.itemWeekDays = itemWeekDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the attachToParent branch below does the
    // adding and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_alarm_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.alarm_icon_alarm_item;
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.alarm_item_layout;
      LinearLayout alarmItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmItemLayout == null) {
        break missingId;
      }

      id = R.id.alarm_time;
      CustomTextView alarmTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmTime == null) {
        break missingId;
      }

      id = R.id.delete_button_alarm_item;
      CustomButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_icon_alarm_item;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.item_alarm_type;
      CustomTextView itemAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (itemAlarmType == null) {
        break missingId;
      }

      id = R.id.itemWeekDays;
      // Found as a plain View because its type is checked by ItemAlarmDaysBinding.bind, not here.
      View itemWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (itemWeekDays == null) {
        break missingId;
      }
      // That bind casts the view to LinearLayout, so a different type there raises a
      // ClassCastException that this method does not turn into the missing-view message.
      ItemAlarmDaysBinding binditemWeekDays = ItemAlarmDaysBinding.bind(itemWeekDays);

      return new ItemAlarmAdapterBinding((RelativeLayout) rootView, alarmIcon, alarmItemLayout,
          alarmTime, deleteButton, deleteIcon, itemAlarmType, binditemWeekDays);
    }
    // Reached only through a break, with id naming the first absent view; for example if only the
    // delete icon is missing, the lookups before it succeed and the message names
    // delete_icon_alarm_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
