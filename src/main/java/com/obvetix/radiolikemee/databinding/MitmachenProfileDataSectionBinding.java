/*
 * Binds the profile-data section: an expand/collapse ImageView, two CustomTextViews and a
 * RecyclerView inside a ConstraintLayout root. There is no inflate method here, so callers must
 * pass an already inflated view to bind. bind looks up the four children in a fixed order and
 * builds the binding only when all of them exist. Otherwise it throws an exception naming the
 * first one missing.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class MitmachenProfileDataSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView found under R.id.expand_collapse_view. Its behaviour is set up by whichever code
   * uses this binding.
   */
  @NonNull
  public final ImageView expandCollapseView;

  @NonNull
  public final CustomTextView labelProfileData;

  @NonNull
  public final CustomTextView profileData;

  /**
   * The RecyclerView is only located here. Its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView profileDataRecyclerView;

  private MitmachenProfileDataSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandCollapseView, @NonNull CustomTextView labelProfileData,
      @NonNull CustomTextView profileData, @NonNull RecyclerView profileDataRecyclerView) {
    this.rootView = rootView;
    this.expandCollapseView = expandCollapseView;
    this.labelProfileData = labelProfileData;
    this.profileData = profileData;
    this.profileDataRecyclerView = profileDataRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only entry point, so the view passed in must already be inflated from the matching
   * layout. A view from another layout fails on its first absent id.
   */
  @NonNull
  public static MitmachenProfileDataSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // id is assigned before each lookup so that a break leaves it pointing at the absent view. For
    // example, if only profile_data_recycler_view is missing, three lookups pass and the fourth
    // breaks with that id.
    missingId: {
      id = R.id.expand_collapse_view;
      ImageView expandCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseView == null) {
        break missingId;
      }

      id = R.id.label_profile_data;
      CustomTextView labelProfileData = ViewBindings.findChildViewById(rootView, id);
      if (labelProfileData == null) {
        break missingId;
      }

      id = R.id.profile_data;
      CustomTextView profileData = ViewBindings.findChildViewById(rootView, id);
      if (profileData == null) {
        break missingId;
      }

      id = R.id.profile_data_recycler_view;
      RecyclerView profileDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileDataRecyclerView == null) {
        break missingId;
      }

      // This runs only after all four lookups succeed. The cast fails if the root is not a
      // ConstraintLayout.
      return new MitmachenProfileDataSectionBinding((ConstraintLayout) rootView, expandCollapseView,
          labelProfileData, profileData, profileDataRecyclerView);
    }
    // The numeric id is resolved to its resource name so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
