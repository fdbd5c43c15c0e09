/*
 * Binds the views of the custom_bottom_navigation_view layout. inflate builds the view tree and
 * hands its root to bind, which looks up six CustomTextView children by id. Once all six are
 * found, bind wraps them with the LinearLayout root in a holder whose fields never change. Callers
 * then read the public final fields instead of searching the tree again. The root given to bind
 * must be a LinearLayout containing all six ids, and the first id not found ends the lookup with a
 * NullPointerException naming that resource.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class CustomBottomNavigationViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; callers reach the tree only through getRoot
   * and the named child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView bottomNavigationAlarm;

  @NonNull
  public final CustomTextView bottomNavigationHome;

  @NonNull
  public final CustomTextView bottomNavigationMessenger;

  @NonNull
  public final CustomTextView bottomNavigationMessengerCounter;

  @NonNull
  public final CustomTextView bottomNavigationPodcast;

  @NonNull
  public final CustomTextView bottomNavigationSettings;

  private CustomBottomNavigationViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bottomNavigationAlarm, @NonNull CustomTextView bottomNavigationHome,
      @NonNull CustomTextView bottomNavigationMessenger,
      @NonNull CustomTextView bottomNavigationMessengerCounter,
      @NonNull CustomTextView bottomNavigationPodcast,
      @NonNull CustomTextView bottomNavigationSettings) {
    this.rootView = rootView;
    this.bottomNavigationAlarm = bottomNavigationAlarm;
    this.bottomNavigationHome = bottomNavigationHome;
    this.bottomNavigationMessenger = bottomNavigationMessenger;
    this.bottomNavigationMessengerCounter = bottomNavigationMessengerCounter;
    this.bottomNavigationPodcast = bottomNavigationPodcast;
    this.bottomNavigationSettings = bottomNavigationSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's LayoutParams are built for that parent type, but attach
    // is false because with true LayoutInflater would return the parent rather than the inflated
    // root, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.custom_bottom_navigation_view, parent, false);
    // Attaching by hand keeps the return value the inflated root; a null parent with
    // attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomNavigationViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // Checks run in field order, so the reported id is the first missing one in that order: if
    // both bottom_navigation_home and bottom_navigation_podcast are absent, only home is named.
    missingId: {
      id = R.id.bottom_navigation_alarm;
      // A null result means no view with this id was found; the result type comes from the
      // variable, so a view with this id but another class fails with ClassCastException instead
      // of breaking out.
      CustomTextView bottomNavigationAlarm = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationAlarm == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_home;
      CustomTextView bottomNavigationHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationHome == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_messenger;
      CustomTextView bottomNavigationMessenger = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationMessenger == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_messenger_counter;
      CustomTextView bottomNavigationMessengerCounter = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationMessengerCounter == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_podcast;
      CustomTextView bottomNavigationPodcast = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationPodcast == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_settings;
      CustomTextView bottomNavigationSettings = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationSettings == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs the root itself to be a
      // LinearLayout, else ClassCastException.
      return new CustomBottomNavigationViewBinding((LinearLayout) rootView, bottomNavigationAlarm,
          bottomNavigationHome, bottomNavigationMessenger, bottomNavigationMessengerCounter,
          bottomNavigationPodcast, bottomNavigationSettings);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows the
    // layout id's name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
