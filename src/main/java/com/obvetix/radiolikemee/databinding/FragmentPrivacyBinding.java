/*
 * Gives typed access to the views of the fragment_privacy layout. inflate builds the view tree
 * without letting the inflater attach it, adds it to the parent only on request, and then hands
 * the root to bind. bind looks up 18 required descendant views by id in a fixed order. It calls
 * the private constructor only after every lookup has returned a view, so no field of a finished
 * binding is null. The fields are final and refer to the live views in the layout, so anything
 * done through them acts on the displayed tree.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

/**
 * Instances come only from bind, because the constructor is private. Callers reach the individual
 * views through the public fields and the whole tree through getRoot.
 */
public final class FragmentPrivacyBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to RelativeLayout. The top element of
   * fragment_privacy must therefore be a RelativeLayout, or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout airShipToggle;

  /**
   * This field is filled from R.id.buttonSavePrivacySettings, an id that does not match the field
   * name. When an id is renamed in the layout, the lookup in bind is the place that must change.
   */
  @NonNull
  public final CustomButton savePrivacySettingsButton;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final LinearLayout layoutAdswizzAnalytics;

  @NonNull
  public final LinearLayout layoutAppsFlyerAnalytics;

  @NonNull
  public final LinearLayout layoutCrashlytics;

  @NonNull
  public final LinearLayout layoutFirebaseAnalytics;

  @NonNull
  public final LinearLayout layoutSQSAnalytics;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final SwitchCompat switchAdswizzAnalytics;

  @NonNull
  public final SwitchCompat switchAppsFlyerAnalytics;

  @NonNull
  public final SwitchCompat switchCrashlytics;

  @NonNull
  public final SwitchCompat switchFirebaseAnalytics;

  @NonNull
  public final SwitchCompat switchPersonalData;

  @NonNull
  public final SwitchCompat switchSQSAnalytics;

  @NonNull
  public final CustomTextView textViewHeadline;

  @NonNull
  public final CustomTextView textViewNotificationsInfo;

  @NonNull
  public final WebView webView;

  /**
   * The constructor only assigns fields. Many parameters share a type (six SwitchCompat, seven
   * LinearLayout), so a swap between this signature and the call in bind would still compile. The
   * two orders must be kept identical by hand.
   */
  private FragmentPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout airShipToggle, @NonNull CustomButton savePrivacySettingsButton,
      @NonNull ScrollView contentScrollView, @NonNull LinearLayout layoutAdswizzAnalytics,
      @NonNull LinearLayout layoutAppsFlyerAnalytics, @NonNull LinearLayout layoutCrashlytics,
      @NonNull LinearLayout layoutFirebaseAnalytics, @NonNull LinearLayout layoutSQSAnalytics,
      @NonNull LinearLayout linearLayoutContent, @NonNull SwitchCompat switchAdswizzAnalytics,
      @NonNull SwitchCompat switchAppsFlyerAnalytics, @NonNull SwitchCompat switchCrashlytics,
      @NonNull SwitchCompat switchFirebaseAnalytics, @NonNull SwitchCompat switchPersonalData,
      @NonNull SwitchCompat switchSQSAnalytics, @NonNull CustomTextView textViewHeadline,
      @NonNull CustomTextView textViewNotificationsInfo, @NonNull WebView webView) {
    this.rootView = rootView;
    this.airShipToggle = airShipToggle;
    this.savePrivacySettingsButton = savePrivacySettingsButton;
    this.contentScrollView = contentScrollView;
    this.layoutAdswizzAnalytics = layoutAdswizzAnalytics;
    this.layoutAppsFlyerAnalytics = layoutAppsFlyerAnalytics;
    this.layoutCrashlytics = layoutCrashlytics;
    this.layoutFirebaseAnalytics = layoutFirebaseAnalytics;
    this.layoutSQSAnalytics = layoutSQSAnalytics;
    this.linearLayoutContent = linearLayoutContent;
    this.switchAdswizzAnalytics = switchAdswizzAnalytics;
    this.switchAppsFlyerAnalytics = switchAppsFlyerAnalytics;
    this.switchCrashlytics = switchCrashlytics;
    this.switchFirebaseAnalytics = switchFirebaseAnalytics;
    this.switchPersonalData = switchPersonalData;
    this.switchSQSAnalytics = switchSQSAnalytics;
    this.textViewHeadline = textViewHeadline;
    this.textViewNotificationsInfo = textViewNotificationsInfo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is a narrower type than the View
    // required by the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but parent still supplies the
    // layout parameters for the new root. The returned view is the layout's own root, not parent.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the id of the failed lookup
    // after a break.
    int id;
    // Any lookup that returns null breaks out of this block, and control falls through to the
    // error report below it. Because the lookups run in a fixed order, only the first absent view
    // is named, even when several are missing.
    missingId: {
      id = R.id.airShipToggle;
      // findChildViewById searches the views below rootView and returns the result typed to the
      // variable. If the layout has a different widget class under this id, the assignment throws
      // ClassCastException instead of breaking out.
      LinearLayout airShipToggle = ViewBindings.findChildViewById(rootView, id);
      if (airShipToggle == null) {
        break missingId;
      }

      id = R.id.buttonSavePrivacySettings;
      CustomButton savePrivacySettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (savePrivacySettingsButton == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.layoutAdswizzAnalytics;
      LinearLayout layoutAdswizzAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdswizzAnalytics == null) {
        break missingId;
      }

      id = R.id.layoutAppsFlyerAnalytics;
      LinearLayout layoutAppsFlyerAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppsFlyerAnalytics == null) {
        break missingId;
      }

      id = R.id.layoutCrashlytics;
      LinearLayout layoutCrashlytics = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrashlytics == null) {
        break missingId;
      }

      id = R.id.layoutFirebaseAnalytics;
      LinearLayout layoutFirebaseAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirebaseAnalytics == null) {
        break missingId;
      }

      id = R.id.layoutSQSAnalytics;
      LinearLayout layoutSQSAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (layoutSQSAnalytics == null) {
        break missingId;
      }

      id = R.id.linearLayoutContent;
      LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.switchAdswizzAnalytics;
      SwitchCompat switchAdswizzAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (switchAdswizzAnalytics == null) {
        break missingId;
      }

      id = R.id.switchAppsFlyerAnalytics;
      SwitchCompat switchAppsFlyerAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (switchAppsFlyerAnalytics == null) {
        break missingId;
      }

      id = R.id.switchCrashlytics;
      SwitchCompat switchCrashlytics = ViewBindings.findChildViewById(rootView, id);
      if (switchCrashlytics == null) {
        break missingId;
      }

      id = R.id.switchFirebaseAnalytics;
      SwitchCompat switchFirebaseAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (switchFirebaseAnalytics == null) {
        break missingId;
      }

      id = R.id.switchPersonalData;
      SwitchCompat switchPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalData == null) {
        break missingId;
      }

      id = R.id.switchSQSAnalytics;
      SwitchCompat switchSQSAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (switchSQSAnalytics == null) {
        break missingId;
      }

      id = R.id.textViewHeadline;
      CustomTextView textViewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadline == null) {
        break missingId;
      }

      id = R.id.textViewNotificationsInfo;
      CustomTextView textViewNotificationsInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationsInfo == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This line is reached only when all 18 lookups succeeded. The cast of rootView is the one
      // type check that nothing above performs.
      return new FragmentPrivacyBinding((RelativeLayout) rootView, airShipToggle,
          savePrivacySettingsButton, contentScrollView, layoutAdswizzAnalytics,
          layoutAppsFlyerAnalytics, layoutCrashlytics, layoutFirebaseAnalytics, layoutSQSAnalytics,
          linearLayoutContent, switchAdswizzAnalytics, switchAppsFlyerAnalytics, switchCrashlytics,
          switchFirebaseAnalytics, switchPersonalData, switchSQSAnalytics, textViewHeadline,
          textViewNotificationsInfo, webView);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message. For
    // example, if only the WebView is absent, the 17 earlier lookups succeed, id still holds
    // R.id.webView, and the message ends in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
