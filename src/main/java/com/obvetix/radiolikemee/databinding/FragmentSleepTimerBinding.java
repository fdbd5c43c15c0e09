/*
 * Binds the fragment_sleep_timer layout to typed fields under a RelativeLayout root: a start
 * button with its text view, two container layouts, three RecyclerViews, a NestedScrollView and
 * two title text views. inflate builds the tree and passes it to bind, which looks up the ten
 * required views in a fixed order and builds the binding only when all are present. The first
 * absent view stops the search and is reported by its resource name in a NullPointerException.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomDrawableButton;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentSleepTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CustomDrawableButton buttonStartSleep;

  /**
   * A RelativeLayout distinct from the root: ViewBindings.findChildViewById searches the root's
   * children, so the root itself never matches this id.
   */
  @NonNull
  public final RelativeLayout containerPodcastsButton;

  @NonNull
  public final LinearLayout containerPodcastsSleep;

  @NonNull
  public final RecyclerView recyclerViewMinutes;

  @NonNull
  public final RecyclerView recyclerViewSleepAids;

  @NonNull
  public final RecyclerView recyclerViewSleepChannels;

  /**
   * The scroll view is found among the root's children rather than being the root, so getRoot and
   * this field return different views.
   */
  @NonNull
  public final NestedScrollView scrollViewSleepTimer;

  @NonNull
  public final CustomTextView textViewButtonText;

  @NonNull
  public final CustomTextView textViewPodcastsSleepTitle;

  @NonNull
  public final CustomTextView textViewSleepChannelsTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentSleepTimerBinding(@NonNull RelativeLayout root,
      @NonNull CustomDrawableButton buttonStartSleep,
      @NonNull RelativeLayout containerPodcastsButton,
      @NonNull LinearLayout containerPodcastsSleep, @NonNull RecyclerView recyclerViewMinutes,
      @NonNull RecyclerView recyclerViewSleepAids, @NonNull RecyclerView recyclerViewSleepChannels,
      @NonNull NestedScrollView scrollViewSleepTimer, @NonNull CustomTextView textViewButtonText,
      @NonNull CustomTextView textViewPodcastsSleepTitle,
      @NonNull CustomTextView textViewSleepChannelsTitle) {
    this.root = root;
    this.buttonStartSleep = buttonStartSleep;
    this.containerPodcastsButton = containerPodcastsButton;
    this.containerPodcastsSleep = containerPodcastsSleep;
    this.recyclerViewMinutes = recyclerViewMinutes;
    this.recyclerViewSleepAids = recyclerViewSleepAids;
    this.recyclerViewSleepChannels = recyclerViewSleepChannels;
    this.scrollViewSleepTimer = scrollViewSleepTimer;
    this.textViewButtonText = textViewButtonText;
    this.textViewPodcastsSleepTitle = textViewPodcastsSleepTitle;
    this.textViewSleepChannelsTitle = textViewSleepChannelsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSleepTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sleep_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepTimerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id holding the id of the view that was not
    // found, and one throw site covers all ten checks.
    missingId: {
      id = R.id.buttonStartSleep;
      // The lookup is typed as CustomDrawableButton, so a view of another class under this id
      // throws ClassCastException on assignment rather than returning null.
      CustomDrawableButton buttonStartSleep = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartSleep == null) {
        break missingId;
      }

      id = R.id.containerPodcastsButton;
      RelativeLayout containerPodcastsButton = ViewBindings.findChildViewById(rootView, id);
      if (containerPodcastsButton == null) {
        break missingId;
      }

      id = R.id.containerPodcastsSleep;
      LinearLayout containerPodcastsSleep = ViewBindings.findChildViewById(rootView, id);
      if (containerPodcastsSleep == null) {
        break missingId;
      }

      id = R.id.recyclerViewMinutes;
      RecyclerView recyclerViewMinutes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMinutes == null) {
        break missingId;
      }

      id = R.id.recyclerViewSleepAids;
      RecyclerView recyclerViewSleepAids = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSleepAids == null) {
        break missingId;
      }

      id = R.id.recyclerViewSleepChannels;
      RecyclerView recyclerViewSleepChannels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSleepChannels == null) {
        break missingId;
      }

      id = R.id.scroll_view_sleep_timer;
      NestedScrollView scrollViewSleepTimer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSleepTimer == null) {
        break missingId;
      }

      id = R.id.textViewButtonText;
      CustomTextView textViewButtonText = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonText == null) {
        break missingId;
      }

      id = R.id.textViewPodcastsSleepTitle;
      CustomTextView textViewPodcastsSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPodcastsSleepTitle == null) {
        break missingId;
      }

      id = R.id.textViewSleepChannelsTitle;
      CustomTextView textViewSleepChannelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSleepChannelsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; a different root type
      // throws ClassCastException here.
      return new FragmentSleepTimerBinding((RelativeLayout) rootView, buttonStartSleep,
          containerPodcastsButton, containerPodcastsSleep, recyclerViewMinutes,
          recyclerViewSleepAids, recyclerViewSleepChannels, scrollViewSleepTimer,
          textViewButtonText, textViewPodcastsSleepTitle, textViewSleepChannelsTitle);
    }
    // Example: if recyclerViewSleepAids is absent, the first four lookups succeed and the fifth
    // breaks with id set to R.id.recyclerViewSleepAids, so the message names that id. The last
    // five views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
