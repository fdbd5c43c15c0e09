/*
 * Binds the context_menu layout: a RelativeLayout root with an app bar and toolbar, a title, a
 * close control made of a LinearLayout and an ImageView, and four menu entries for alarm,
 * favorite, share and sleep. Callers inflate through either inflate method or bind an existing
 * root; both paths reach bind, which looks up all nine views in a fixed order. The binding is
 * built only when every lookup succeeds and is immutable afterward. A layout missing any one of
 * the nine fails at once with an exception naming the first missing view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ContextMenuBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, since bind casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarContextMenu;

  /**
   * A LinearLayout, not a Button, despite the name; it is the view with id
   * close_button_context_menu.
   */
  @NonNull
  public final LinearLayout closeButtonContextMenu;

  @NonNull
  public final ImageView closeImageContextMenu;

  /**
   * Each of the four menu entries is a separate view, so each must be present in the layout or
   * bind fails.
   */
  @NonNull
  public final CustomTextView contextMenuItemAlarm;

  @NonNull
  public final CustomTextView contextMenuItemFavorite;

  @NonNull
  public final CustomTextView contextMenuItemShare;

  @NonNull
  public final CustomTextView contextMenuItemSleep;

  @NonNull
  public final CustomTextView titleContextMenu;

  @NonNull
  public final Toolbar toolbarContextMenu;

  /**
   * Private, so every instance comes from bind with all nine views checked for null.
   */
  private ContextMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarContextMenu, @NonNull LinearLayout closeButtonContextMenu,
      @NonNull ImageView closeImageContextMenu, @NonNull CustomTextView contextMenuItemAlarm,
      @NonNull CustomTextView contextMenuItemFavorite,
      @NonNull CustomTextView contextMenuItemShare, @NonNull CustomTextView contextMenuItemSleep,
      @NonNull CustomTextView titleContextMenu, @NonNull Toolbar toolbarContextMenu) {
    this.rootView = rootView;
    this.appBarContextMenu = appBarContextMenu;
    this.closeButtonContextMenu = closeButtonContextMenu;
    this.closeImageContextMenu = closeImageContextMenu;
    this.contextMenuItemAlarm = contextMenuItemAlarm;
    this.contextMenuItemFavorite = contextMenuItemFavorite;
    this.contextMenuItemShare = contextMenuItemShare;
    this.contextMenuItemSleep = contextMenuItemSleep;
    this.titleContextMenu = titleContextMenu;
    this.toolbarContextMenu = toolbarContextMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; any parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.context_menu, parent, false);
    // Needs a non-null parent when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks straight to the throw with id naming the view just tried. Example: if
    // context_menu_item_share is absent, the first five lookups succeed, id becomes
    // R.id.context_menu_item_share, and sleep, title and toolbar are never looked up.
    missingId: {
      id = R.id.app_bar_context_menu;
      AppBarLayout appBarContextMenu = ViewBindings.findChildViewById(rootView, id);
      if (appBarContextMenu == null) {
        break missingId;
      }

      id = R.id.close_button_context_menu;
      LinearLayout closeButtonContextMenu = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonContextMenu == null) {
        break missingId;
      }

      id = R.id.close_image_context_menu;
      ImageView closeImageContextMenu = ViewBindings.findChildViewById(rootView, id);
      if (closeImageContextMenu == null) {
        break missingId;
      }

      id = R.id.context_menu_item_alarm;
      CustomTextView contextMenuItemAlarm = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuItemAlarm == null) {
        break missingId;
      }

      id = R.id.context_menu_item_favorite;
      CustomTextView contextMenuItemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuItemFavorite == null) {
        break missingId;
      }

      id = R.id.context_menu_item_share;
      CustomTextView contextMenuItemShare = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuItemShare == null) {
        break missingId;
      }

      id = R.id.context_menu_item_sleep;
      CustomTextView contextMenuItemSleep = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuItemSleep == null) {
        break missingId;
      }

      id = R.id.title_context_menu;
      CustomTextView titleContextMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleContextMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_context_menu;
      Toolbar toolbarContextMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContextMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ContextMenuBinding((RelativeLayout) rootView, appBarContextMenu,
          closeButtonContextMenu, closeImageContextMenu, contextMenuItemAlarm,
          contextMenuItemFavorite, contextMenuItemShare, contextMenuItemSleep, titleContextMenu,
          toolbarContextMenu);
    }
    // Turns the id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
