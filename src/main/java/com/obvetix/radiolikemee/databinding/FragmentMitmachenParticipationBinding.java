/*
 * Holds typed references to the views of the fragment_mitmachen_participation layout, whose root
 * is a ConstraintLayout, plus a nested binding for the included profile data section. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * id, stops at the first missing one and throws, and otherwise hands every view to the private
 * constructor. Instances keep only these final references and no other state.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentMitmachenParticipationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final CustomTextView title;

  /**
   * Wraps the view found under profile_data_section, so that section's children are reached
   * through this nested binding rather than through fields here.
   */
  @NonNull
  public final MitmachenProfileDataSectionBinding profileDataSection;

  @NonNull
  public final ScrollView scrollViewMitmachen;

  private FragmentMitmachenParticipationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CustomTextView description,
      @NonNull LinearLayout sectionLayout, @NonNull CustomTextView title,
      @NonNull MitmachenProfileDataSectionBinding profileDataSection,
      @NonNull ScrollView scrollViewMitmachen) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.sectionLayout = sectionLayout;
    this.title = title;
    this.profileDataSection = profileDataSection;
    this.scrollViewMitmachen = scrollViewMitmachen;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast that bind
   * applies to the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMitmachenParticipationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMitmachenParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because inflate with true would return the parent instead of the
    // new root; the parent only supplies layout params here. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mitmachen_participation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMitmachenParticipationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming exactly that view.
    // Lookups go in alphabetical id order, and only the first missing view is reported.
    missingId: {
      id = R.id.mitmachen_constraint_layout;
      ConstraintLayout mitmachenConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mitmachenConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mitmachen_description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.mitmachen_section_layout;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.mitmachen_title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.profile_data_section;
      View profileDataSection = ViewBindings.findChildViewById(rootView, id);
      if (profileDataSection == null) {
        break missingId;
      }
      // Runs before scroll_view_mitmachen is checked, so whatever the nested bind does with a
      // broken included layout happens first.
      MitmachenProfileDataSectionBinding binding_profileDataSection = MitmachenProfileDataSectionBinding.bind(profileDataSection);

      id = R.id.scroll_view_mitmachen;
      ScrollView scrollViewMitmachen = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMitmachen == null) {
        break missingId;
      }

      return new FragmentMitmachenParticipationBinding((ConstraintLayout) rootView,
          mitmachenConstraintLayout, description, sectionLayout, title, binding_profileDataSection,
          scrollViewMitmachen);
    }
    // getResourceName gives a package:type/entry string, so a missing title yields a message
    // ending in id/mitmachen_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
