/*
 * Holds the views of the fragment_alarm layout: a RelativeLayout root and one RecyclerView found
 * by id. Both inflate overloads end in bind. bind throws a NullPointerException naming
 * recycler_view_alarm if that view is absent, so a returned binding never has a null field.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;

public final class FragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAlarm;

  private FragmentAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewAlarm) {
    this.rootView = rootView;
    this.recyclerViewAlarm = recyclerViewAlarm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams, and the addView
    // branch is skipped, so the root gets LayoutParams only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the inflated root; attaching, when asked for, is done by
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler_view_alarm;
      RecyclerView recyclerViewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlarm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentAlarmBinding((RelativeLayout) rootView, recyclerViewAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
