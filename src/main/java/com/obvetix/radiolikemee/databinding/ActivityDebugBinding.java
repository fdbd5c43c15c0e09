/*
 * Binds the debug screen layout: inflate creates the view tree and bind resolves seven descendants
 * by id into public fields, which are three buttons, a URL text field, a toolbar and two text
 * views. A binding exists only when every lookup succeeded; otherwise bind throws with the
 * resource name of the first absent id, so callers never need to null-check the fields.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, set once by the private constructor, which only bind calls after
   * all lookups passed, so it is never null.
   */
  @NonNull
  public final Button buttonChangeUrl;

  @NonNull
  public final Button buttonRemoveUrl;

  @NonNull
  public final Button buttonStartWdw;

  @NonNull
  public final EditText editTextUrl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAirShipChannelId;

  @NonNull
  public final TextView txtAwsEndPoint;

  private ActivityDebugBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonChangeUrl, @NonNull Button buttonRemoveUrl,
      @NonNull Button buttonStartWdw, @NonNull EditText editTextUrl, @NonNull Toolbar toolbar,
      @NonNull TextView txtAirShipChannelId, @NonNull TextView txtAwsEndPoint) {
    this.rootView = rootView;
    this.buttonChangeUrl = buttonChangeUrl;
    this.buttonRemoveUrl = buttonRemoveUrl;
    this.buttonStartWdw = buttonStartWdw;
    this.editTextUrl = editTextUrl;
    this.toolbar = toolbar;
    this.txtAirShipChannelId = txtAirShipChannelId;
    this.txtAwsEndPoint = txtAwsEndPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive the root's layout params; attaching happens
    // below, which keeps the returned root the layout's own and not parent.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several views are absent
      // only the earliest is reported; with buttonRemoveUrl and txtAwsEndPoint both absent, the
      // message names buttonRemoveUrl.
      id = R.id.buttonChangeUrl;
      Button buttonChangeUrl = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeUrl == null) {
        break missingId;
      }

      id = R.id.buttonRemoveUrl;
      Button buttonRemoveUrl = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveUrl == null) {
        break missingId;
      }

      id = R.id.buttonStartWdw;
      Button buttonStartWdw = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartWdw == null) {
        break missingId;
      }

      id = R.id.editTextUrl;
      EditText editTextUrl = ViewBindings.findChildViewById(rootView, id);
      if (editTextUrl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id here is spelled differently from the field name, so renaming this view's id in the
      // layout means changing this line, not the field.
      id = R.id.txt_air_ship_channel_id;
      TextView txtAirShipChannelId = ViewBindings.findChildViewById(rootView, id);
      if (txtAirShipChannelId == null) {
        break missingId;
      }

      id = R.id.txtAwsEndPoint;
      TextView txtAwsEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtAwsEndPoint == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityDebugBinding((LinearLayout) rootView, buttonChangeUrl, buttonRemoveUrl,
          buttonStartWdw, editTextUrl, toolbar, txtAirShipChannelId, txtAwsEndPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
