/*
 * Binds a notification topic row: a ConstraintLayout root holding a CustomTextView for the topic
 * name and a SwitchCompat. inflate creates the row detached, attaches it to the parent only on
 * request, and then calls bind. bind finds the text view first and the switch second, and throws
 * naming the first id it cannot find.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class NotificationTopicSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named topicName, but it is looked up under R.id.textViewTopicName.
   */
  @NonNull
  public final CustomTextView topicName;

  /**
   * Found under R.id.topicSwitch. Its checked state and listeners are handled by whichever code
   * holds this binding.
   */
  @NonNull
  public final SwitchCompat topicSwitch;

  private NotificationTopicSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView topicName, @NonNull SwitchCompat topicSwitch) {
    this.rootView = rootView;
    this.topicName = topicName;
    this.topicSwitch = topicSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTopicSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params at this point.
    View root = inflater.inflate(R.layout.notification_topic_switch, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTopicSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // id is set ahead of each search, so a break leaves the missing view's id in place. If
    // textViewTopicName is absent, the switch is never searched for and the message names
    // textViewTopicName.
    missingId: {
      id = R.id.textViewTopicName;
      CustomTextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.topicSwitch;
      SwitchCompat topicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (topicSwitch == null) {
        break missingId;
      }

      // This is reached only when both views were found. The cast requires a ConstraintLayout
      // root.
      return new NotificationTopicSwitchBinding((ConstraintLayout) rootView, topicName,
          topicSwitch);
    }
    // The failed id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
