/*
 * Gives typed access to the item_home_adapter_button layout: a LinearLayout root holding two
 * CustomTextViews and an ImageView. inflate builds the tree and passes it to bind, which finds the
 * three children under the root in a fixed order. bind returns an instance only when all exist and
 * otherwise throws with the first absent id. Fields are final and non-null once constructed.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class ItemHomeAdapterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView itemTitle;

  @NonNull
  public final CustomTextView sectionType;

  @NonNull
  public final ImageView winImage;

  private ItemHomeAdapterButtonBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView itemTitle, @NonNull CustomTextView sectionType,
      @NonNull ImageView winImage) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.sectionType = sectionType;
    this.winImage = winImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdapterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by hand below rather than through the inflater, so parent only lends
    // layout params; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_adapter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdapterButtonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.item_title;
      CustomTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The field name sectionType differs from its id section_title_button_type, so searching the
      // layout for the field name will not find it.
      id = R.id.section_title_button_type;
      CustomTextView sectionType = ViewBindings.findChildViewById(rootView, id);
      if (sectionType == null) {
        break missingId;
      }

      id = R.id.win_image_home_screen;
      ImageView winImage = ViewBindings.findChildViewById(rootView, id);
      if (winImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a mismatch gives a ClassCastException
      // rather than the missing-view error.
      return new ItemHomeAdapterButtonBinding((LinearLayout) rootView, itemTitle, sectionType,
          winImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
