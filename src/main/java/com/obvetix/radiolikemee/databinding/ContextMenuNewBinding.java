/*
 * Binds the context_menu_new layout: a ConstraintLayout root holding a media title container, a
 * close icon and text, and text entries for alarm, favorite, share and sleep. The inflate method
 * and direct use of bind meet in bind, which checks all eight views in a fixed order before
 * building the immutable binding. If any view is absent, bind throws naming the first one missing.
 * inflate here always takes a parent argument, which may be null.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class ContextMenuNewBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout with id clMediaTitle, separate from the root.
   */
  @NonNull
  public final ConstraintLayout clMediaTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextView tvAlarm;

  @NonNull
  public final CustomTextView tvClose;

  @NonNull
  public final CustomTextView tvFavorite;

  @NonNull
  public final CustomTextView tvMediaTitle;

  @NonNull
  public final CustomTextView tvShare;

  @NonNull
  public final CustomTextView tvSleep;

  /**
   * Private so bind's checks cannot be skipped; every argument is non-null.
   */
  private ContextMenuNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMediaTitle, @NonNull ImageView ivClose,
      @NonNull CustomTextView tvAlarm, @NonNull CustomTextView tvClose,
      @NonNull CustomTextView tvFavorite, @NonNull CustomTextView tvMediaTitle,
      @NonNull CustomTextView tvShare, @NonNull CustomTextView tvSleep) {
    this.rootView = rootView;
    this.clMediaTitle = clMediaTitle;
    this.ivClose = ivClose;
    this.tvAlarm = tvAlarm;
    this.tvClose = tvClose;
    this.tvFavorite = tvFavorite;
    this.tvMediaTitle = tvMediaTitle;
    this.tvShare = tvShare;
    this.tvSleep = tvSleep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; parent, when non-null, only supplies
    // layout params before the addView below.
    View root = inflater.inflate(R.layout.context_menu_new, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextMenuNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view. Example: with clMediaTitle and
    // ivClose found but tvAlarm missing, the exception names tvAlarm and the later five views are
    // not searched.
    missingId: {
      id = R.id.clMediaTitle;
      ConstraintLayout clMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (clMediaTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      CustomTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvClose;
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      CustomTextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvMediaTitle;
      CustomTextView tvMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      CustomTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSleep;
      CustomTextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a ConstraintLayout.
      return new ContextMenuNewBinding((ConstraintLayout) rootView, clMediaTitle, ivClose, tvAlarm,
          tvClose, tvFavorite, tvMediaTitle, tvShare, tvSleep);
    }
    // The numeric id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
