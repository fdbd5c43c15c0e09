/*
 * Binds the image-upload section, whose ConstraintLayout root holds a CustomButton, a
 * LinearLayoutCompat container, two ImageViews and a CustomTextView. inflate builds the view
 * detached, attaches it to the parent only when asked, and then calls bind. bind looks up the five
 * children by id in a fixed order and returns a binding only if all of them are found. Otherwise
 * it stops at the first absent child and throws an exception that names it.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class MitmachenImageUploadSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton pickTakePhotoButton;

  @NonNull
  public final LinearLayoutCompat containerImageUpload;

  @NonNull
  public final ImageView deletePicture;

  /**
   * The ImageView under R.id.image_upload is kept apart from deletePicture, which is a second
   * ImageView under its own id.
   */
  @NonNull
  public final ImageView imageUpload;

  @NonNull
  public final CustomTextView imageUploadFilename;

  private MitmachenImageUploadSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton pickTakePhotoButton,
      @NonNull LinearLayoutCompat containerImageUpload, @NonNull ImageView deletePicture,
      @NonNull ImageView imageUpload, @NonNull CustomTextView imageUploadFilename) {
    this.rootView = rootView;
    this.pickTakePhotoButton = pickTakePhotoButton;
    this.containerImageUpload = containerImageUpload;
    this.deletePicture = deletePicture;
    this.imageUpload = imageUpload;
    this.imageUploadFilename = imageUploadFilename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitmachenImageUploadSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params without
    // adding it yet.
    View root = inflater.inflate(R.layout.mitmachen_image_upload_section, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitmachenImageUploadSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Each step sets id before its lookup, so after a break id holds the view that was not found.
    // For example, if delete_picture is absent, the first two lookups pass, the third breaks, and
    // the message names delete_picture.
    missingId: {
      id = R.id.button_pick_take_photo;
      CustomButton pickTakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (pickTakePhotoButton == null) {
        break missingId;
      }

      id = R.id.container_image_upload;
      LinearLayoutCompat containerImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (containerImageUpload == null) {
        break missingId;
      }

      id = R.id.delete_picture;
      ImageView deletePicture = ViewBindings.findChildViewById(rootView, id);
      if (deletePicture == null) {
        break missingId;
      }

      id = R.id.image_upload;
      ImageView imageUpload = ViewBindings.findChildViewById(rootView, id);
      if (imageUpload == null) {
        break missingId;
      }

      id = R.id.image_upload_filename;
      CustomTextView imageUploadFilename = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadFilename == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned a view. The cast requires the root to
      // be a ConstraintLayout, or it throws a ClassCastException.
      return new MitmachenImageUploadSectionBinding((ConstraintLayout) rootView, pickTakePhotoButton,
          containerImageUpload, deletePicture, imageUpload, imageUploadFilename);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
