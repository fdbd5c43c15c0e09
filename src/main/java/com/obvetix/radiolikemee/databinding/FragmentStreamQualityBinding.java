/*
 * Binds the fragment_stream_quality layout's three choices, the high, low and medium quality text
 * views, to typed fields on a RelativeLayout root. Both inflate overloads end in bind, which
 * checks the three views before construction, so a binding always holds all three.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentStreamQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CustomTextView highQualitySelect;

  @NonNull
  public final CustomTextView lowQualitySelect;

  @NonNull
  public final CustomTextView mediumQualitySelect;

  /**
   * Parameters follow the field names alphabetically (high, low, medium), not quality order.
   * Swapping two CustomTextView arguments would still compile but attach views to the wrong
   * fields.
   */
  private FragmentStreamQualityBinding(@NonNull RelativeLayout root,
      @NonNull CustomTextView highQualitySelect, @NonNull CustomTextView lowQualitySelect,
      @NonNull CustomTextView mediumQualitySelect) {
    this.root = root;
    this.highQualitySelect = highQualitySelect;
    this.lowQualitySelect = lowQualitySelect;
    this.mediumQualitySelect = mediumQualitySelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentStreamQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. addView below does it instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stream_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamQualityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run high, low, medium and each stores its id first, so a break reports the first one
    // missing.
    missingId: {
      id = R.id.high_quality_select;
      CustomTextView highQualitySelect = ViewBindings.findChildViewById(rootView, id);
      if (highQualitySelect == null) {
        break missingId;
      }

      id = R.id.low_quality_select;
      CustomTextView lowQualitySelect = ViewBindings.findChildViewById(rootView, id);
      if (lowQualitySelect == null) {
        break missingId;
      }

      id = R.id.medium_quality_select;
      CustomTextView mediumQualitySelect = ViewBindings.findChildViewById(rootView, id);
      if (mediumQualitySelect == null) {
        break missingId;
      }

      return new FragmentStreamQualityBinding((RelativeLayout) rootView, highQualitySelect,
          lowQualitySelect, mediumQualitySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
