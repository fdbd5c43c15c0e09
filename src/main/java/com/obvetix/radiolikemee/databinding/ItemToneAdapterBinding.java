/*
 * Binds the tone item layout, rooted at a LinearLayout, to five required views: a check image, an
 * image frame and its image, an inner LinearLayout and a title. inflate builds
 * R.layout.item_tone_adapter and passes its root to bind. bind finds each view by id and
 * constructs the binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class ItemToneAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toneCheck;

  @NonNull
  public final FrameLayout toneFrameImage;

  @NonNull
  public final ImageView toneImage;

  /**
   * A child LinearLayout found by id. It is never the LinearLayout returned by getRoot, because
   * the lookup searches only beneath the root.
   */
  @NonNull
  public final LinearLayout toneItemLayout;

  @NonNull
  public final CustomTextView toneTitle;

  private ItemToneAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView toneCheck,
      @NonNull FrameLayout toneFrameImage, @NonNull ImageView toneImage,
      @NonNull LinearLayout toneItemLayout, @NonNull CustomTextView toneTitle) {
    this.rootView = rootView;
    this.toneCheck = toneCheck;
    this.toneFrameImage = toneFrameImage;
    this.toneImage = toneImage;
    this.toneItemLayout = toneItemLayout;
    this.toneTitle = toneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToneAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root instead of the parent; the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.item_tone_adapter, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToneAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order fixes which id is reported: if tone_check and tone_title are both missing,
    // tone_check is named because the first null ends the block.
    missingId: {
      id = R.id.tone_check;
      ImageView toneCheck = ViewBindings.findChildViewById(rootView, id);
      if (toneCheck == null) {
        break missingId;
      }

      id = R.id.tone_frame_image;
      FrameLayout toneFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (toneFrameImage == null) {
        break missingId;
      }

      id = R.id.tone_image;
      ImageView toneImage = ViewBindings.findChildViewById(rootView, id);
      if (toneImage == null) {
        break missingId;
      }

      id = R.id.tone_item_layout;
      LinearLayout toneItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (toneItemLayout == null) {
        break missingId;
      }

      id = R.id.tone_title;
      CustomTextView toneTitle = ViewBindings.findChildViewById(rootView, id);
      if (toneTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; it runs only after all
      // five views were found.
      return new ItemToneAdapterBinding((LinearLayout) rootView, toneCheck, toneFrameImage,
          toneImage, toneItemLayout, toneTitle);
    }
    // getResourceName produces the readable name of whichever id was current when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
