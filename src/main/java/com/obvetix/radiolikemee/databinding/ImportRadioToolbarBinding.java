/*
 * Gives typed access to a toolbar layout whose ConstraintLayout root is itself the toolbar,
 * holding another ConstraintLayout, two ImageViews and a CustomTextView. Instances come from bind
 * on an already inflated view, which finds the four children under the root in order and throws
 * naming the first absent one. The toolbar and rootView fields end up as the same object, so
 * either can be used for the whole bar.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class ImportRadioToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout titleIconLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView contextMenuIcon;

  @NonNull
  public final CustomTextView title;

  private ImportRadioToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull ConstraintLayout titleIconLayout,
      @NonNull ImageView backIcon, @NonNull ImageView contextMenuIcon,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleIconLayout = titleIconLayout;
    this.backIcon = backIcon;
    this.contextMenuIcon = contextMenuIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportRadioToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The root is not looked up but cast directly, so the passed view must be a ConstraintLayout
      // or a ClassCastException escapes before any missing-id check.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      // Lookups are scoped to rootView, so the same ids existing elsewhere in a larger screen
      // cannot be picked up by mistake.
      id = R.id.clTitleIcon;
      ConstraintLayout titleIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleIconLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ivContextMenu;
      ImageView contextMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuIcon == null) {
        break missingId;
      }

      id = R.id.tvRadioToolbarTitle;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ImportRadioToolbarBinding((ConstraintLayout) rootView, toolbar, titleIconLayout,
          backIcon, contextMenuIcon, title);
    }
    // If ivBack is absent, id was last set to R.id.ivBack, so the message names that resource and
    // not the later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
