/*
 * Holds typed references to the views of the activity_news_letter layout so callers need not look
 * each one up by id. Both inflate methods and a direct call to bind end in bind, which finds the
 * seven required views, checks each for null and only then calls the private constructor. Every
 * field is final and set once, so a binding never changes after it is made. A layout lacking any
 * required view fails at bind time with an exception naming that view, not later with a null
 * reference.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.ColorOverrideTextView;
import com.obvetix.ui_controls.controls.fonts.CustomButton;

public final class ActivityNewsLetterBinding implements ViewBinding {
  /**
   * The cast in bind fixes this type, so the root element of activity_news_letter must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton buttonAccept;

  @NonNull
  public final CustomButton buttonDecline;

  @NonNull
  public final CardView cvProgressContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivNewsLetter;

  @NonNull
  public final ColorOverrideTextView tvBody;

  @NonNull
  public final ColorOverrideTextView tvHeadline;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityNewsLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton buttonAccept, @NonNull CustomButton buttonDecline,
      @NonNull CardView cvProgressContainer, @NonNull Guideline guideline,
      @NonNull ImageView ivNewsLetter, @NonNull ColorOverrideTextView tvBody,
      @NonNull ColorOverrideTextView tvHeadline) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.cvProgressContainer = cvProgressContainer;
    this.guideline = guideline;
    this.ivNewsLetter = ivNewsLetter;
    this.tvBody = tvBody;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_news_letter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsLetterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and reaching the throw
    // with id still holding the failed id. Example: buttonAccept and buttonDecline found,
    // cvProgressContainer absent, so id is R.id.cvProgressContainer when control leaves.
    missingId: {
      id = R.id.buttonAccept;
      CustomButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonDecline;
      CustomButton buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.cvProgressContainer;
      CardView cvProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvProgressContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivNewsLetter;
      ImageView ivNewsLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLetter == null) {
        break missingId;
      }

      id = R.id.tvBody;
      ColorOverrideTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      ColorOverrideTextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityNewsLetterBinding((ConstraintLayout) rootView, buttonAccept, buttonDecline,
          cvProgressContainer, guideline, ivNewsLetter, tvBody, tvHeadline);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; only
    // the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
