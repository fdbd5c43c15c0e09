/*
 * Wraps a layout whose root view is itself an AppCompatRadioButton. inflate creates the view
 * without attaching it, adds it to the parent only on request, and then hands it to bind. bind
 * casts the root and builds the binding, so the radio button needs no separate lookup.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.obvetix.radiolikemee.R;

public final class MitmachenElementRadioButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private MitmachenElementRadioButtonBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MitmachenElementRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The optional
    // add is left to the next step.
    View root = inflater.inflate(R.layout.mitmachen_element_radio_button, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitmachenElementRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The root is the radio button, so rootView and radioButton refer to the same object. A root
    // that is not an AppCompatRadioButton throws a ClassCastException here.
    AppCompatRadioButton radioButton = (AppCompatRadioButton) rootView;

    return new MitmachenElementRadioButtonBinding((AppCompatRadioButton) rootView, radioButton);
  }
}
