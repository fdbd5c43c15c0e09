/*
 * Binds the wdw_alert_dialog layout. The pager, its tab strip and the close image are found once
 * and held as final fields of a RelativeLayout-rooted binding. inflate hands the new view to bind,
 * which checks the three children in order and throws with the first one that is absent.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvetix.radiolikemee.R;
import com.google.android.material.tabs.TabLayout;

public final class WdwAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pagerSlider;

  @NonNull
  public final TabLayout sliderTabs;

  @NonNull
  public final ImageView wdwDialogClose;

  private WdwAlertDialogBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pagerSlider,
      @NonNull TabLayout sliderTabs, @NonNull ImageView wdwDialogClose) {
    this.rootView = rootView;
    this.pagerSlider = pagerSlider;
    this.sliderTabs = sliderTabs;
    this.wdwDialogClose = wdwDialogClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WdwAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind always gets the layout root;
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.wdw_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdwAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID there.
    // For example, a missing sliderTabs gives a message ending in the sliderTabs resource name.
    missingId: {
      id = R.id.pagerSlider;
      ViewPager pagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlider == null) {
        break missingId;
      }

      id = R.id.sliderTabs;
      TabLayout sliderTabs = ViewBindings.findChildViewById(rootView, id);
      if (sliderTabs == null) {
        break missingId;
      }

      id = R.id.wdwDialogClose;
      ImageView wdwDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (wdwDialogClose == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout, or the cast throws.
      return new WdwAlertDialogBinding((RelativeLayout) rootView, pagerSlider, sliderTabs,
          wdwDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
