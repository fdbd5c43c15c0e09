/*
 * Holds typed references to seven required views of the fragment_notification_topics layout under
 * a RelativeLayout root: a CustomButton, three CustomTextView texts, a SwitchCompat, its
 * ConstraintLayout holder and a LinearLayout container. inflate builds the tree and passes the
 * root to bind. bind looks up each view by id in alphabetical id order, throws naming the first
 * that is missing, and otherwise passes all of them to the private constructor. No listeners or
 * state are set up here; the binding only carries references.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentNotificationTopicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton buttonConfigureUserCentrics;

  @NonNull
  public final CustomTextView notificationsDisabledMessage;

  @NonNull
  public final CustomTextView personalContent;

  /**
   * personalContentSwitch and personalContentSwitchHolder are separate lookups. The switch is
   * searched first, so if both are missing the switch id is the one reported.
   */
  @NonNull
  public final SwitchCompat personalContentSwitch;

  @NonNull
  public final ConstraintLayout personalContentSwitchHolder;

  @NonNull
  public final CustomTextView personalContentTextView;

  @NonNull
  public final LinearLayout topicSwitchContainer;

  private FragmentNotificationTopicsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton buttonConfigureUserCentrics,
      @NonNull CustomTextView notificationsDisabledMessage, @NonNull CustomTextView personalContent,
      @NonNull SwitchCompat personalContentSwitch,
      @NonNull ConstraintLayout personalContentSwitchHolder,
      @NonNull CustomTextView personalContentTextView, @NonNull LinearLayout topicSwitchContainer) {
    this.rootView = rootView;
    this.buttonConfigureUserCentrics = buttonConfigureUserCentrics;
    this.notificationsDisabledMessage = notificationsDisabledMessage;
    this.personalContent = personalContent;
    this.personalContentSwitch = personalContentSwitch;
    this.personalContentSwitchHolder = personalContentSwitchHolder;
    this.personalContentTextView = personalContentTextView;
    this.topicSwitchContainer = topicSwitchContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists. With attachToParent true and a null parent, addView
   * throws a NullPointerException. The manual addView after inflating with false keeps the
   * returned root the layout itself rather than the parent.
   */
  @NonNull
  public static FragmentNotificationTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationTopicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are camelCase, unlike the snake_case ids of the other layouts here, so R.id
      // names must be matched exactly as written.
      id = R.id.buttonConfigureUserCentrics;
      CustomButton buttonConfigureUserCentrics = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfigureUserCentrics == null) {
        break missingId;
      }

      id = R.id.notificationsDisabledMessage;
      CustomTextView notificationsDisabledMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDisabledMessage == null) {
        break missingId;
      }

      id = R.id.personalContent;
      CustomTextView personalContent = ViewBindings.findChildViewById(rootView, id);
      if (personalContent == null) {
        break missingId;
      }

      id = R.id.personalContentSwitch;
      // The generic findChildViewById result is cast to SwitchCompat on assignment. A view with
      // this id but another class throws ClassCastException instead of reaching the missing-id
      // path.
      SwitchCompat personalContentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personalContentSwitch == null) {
        break missingId;
      }

      id = R.id.personalContentSwitchHolder;
      ConstraintLayout personalContentSwitchHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalContentSwitchHolder == null) {
        break missingId;
      }

      id = R.id.personalContentTextView;
      CustomTextView personalContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalContentTextView == null) {
        break missingId;
      }

      id = R.id.topicSwitchContainer;
      LinearLayout topicSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicSwitchContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another class throws
      // ClassCastException here, after every child was found.
      return new FragmentNotificationTopicsBinding((RelativeLayout) rootView,
          buttonConfigureUserCentrics, notificationsDisabledMessage, personalContent,
          personalContentSwitch, personalContentSwitchHolder, personalContentTextView,
          topicSwitchContainer);
    }
    // Builds the message from the resource name of the last id tried. For example, when only
    // topicSwitchContainer is absent, the message ends in id/topicSwitchContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
