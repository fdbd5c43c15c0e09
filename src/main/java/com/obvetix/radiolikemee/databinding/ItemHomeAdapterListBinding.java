/*
 * Gives typed access to the item_home_adapter_list layout: a LinearLayout root holding a
 * RecyclerView and a CustomTextView. inflate builds the tree and hands it to bind, which looks up
 * the list first and the title second. bind returns an instance only when both exist and otherwise
 * throws with the first absent id.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class ItemHomeAdapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sectionRecyclerViewList;

  @NonNull
  public final CustomTextView sectionTitle;

  private ItemHomeAdapterListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sectionRecyclerViewList, @NonNull CustomTextView sectionTitle) {
    this.rootView = rootView;
    this.sectionRecyclerViewList = sectionRecyclerViewList;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_adapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdapterListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.section_recycler_view_list;
      // The RecyclerView is bound as found, with no adapter or layout manager set here, so those
      // must be supplied by the caller.
      RecyclerView sectionRecyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerViewList == null) {
        break missingId;
      }

      id = R.id.section_title;
      CustomTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new ItemHomeAdapterListBinding((LinearLayout) rootView, sectionRecyclerViewList,
          sectionTitle);
    }
    // If both children are missing, only section_recycler_view_list is reported because the first
    // failed lookup breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
