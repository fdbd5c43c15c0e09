/*
 * Binds the fragment_profile layout to typed fields for its form inputs, buttons and texts. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves 19 required
 * descendants by id and builds the binding only once every one was found. A missing view ends bind
 * with a NullPointerException naming the first absent id. A view of an unexpected class ends it
 * with ClassCastException instead.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.EditTextCustomStates;
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

/**
 * Every field is final and set once by the private constructor. A binding therefore always
 * describes exactly one inflated tree.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is filled from R.id.clNewsLetter. Several other fields also carry names unlike
   * their ids, for example newsLetterSwitch from tbNewsLetter and profileDeleteButton from
   * profile_delete. Search bind by id when tracing a change made in the layout.
   */
  @NonNull
  public final ConstraintLayout newsLetterLayout;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final CustomButton profileDeleteButton;

  @NonNull
  public final EditTextCustomStates profileEmail;

  @NonNull
  public final EditTextCustomStates profileFirstName;

  @NonNull
  public final EditTextCustomStates profileLastName;

  @NonNull
  public final EditTextCustomStates profilePhone;

  @NonNull
  public final EditTextCustomStates profilePlace;

  @NonNull
  public final CustomButton profileSaveButton;

  @NonNull
  public final EditTextCustomStates profileStreetAndNo;

  @NonNull
  public final EditTextCustomStates profileZipCode;

  /**
   * registrationBirthday, selectedCountry and selectedTitle use the same ids as fields in the
   * register binding, but here they are typed EditTextCustomStates. Each binding searches only
   * under its own root, so the shared ids do not clash. The widget class in fragment_profile must
   * still match this type.
   */
  @NonNull
  public final EditTextCustomStates registrationBirthday;

  @NonNull
  public final EditTextCustomStates selectedCountry;

  @NonNull
  public final EditTextCustomStates selectedTitle;

  @NonNull
  public final SwitchCompat newsLetterSwitch;

  @NonNull
  public final CustomTextView infoText;

  @NonNull
  public final CustomTextView logOutAndContinueText;

  @NonNull
  public final CustomTextView newsLetterLabel;

  @NonNull
  public final CustomTextView newsLetterInfoText;

  /**
   * Ten parameters share the type EditTextCustomStates, so the compiler cannot catch a reordering
   * between this signature and the call in bind. Keep the two in the same order.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout newsLetterLayout, @NonNull LinearLayout profileContainer,
      @NonNull CustomButton profileDeleteButton, @NonNull EditTextCustomStates profileEmail,
      @NonNull EditTextCustomStates profileFirstName, @NonNull EditTextCustomStates profileLastName,
      @NonNull EditTextCustomStates profilePhone, @NonNull EditTextCustomStates profilePlace,
      @NonNull CustomButton profileSaveButton, @NonNull EditTextCustomStates profileStreetAndNo,
      @NonNull EditTextCustomStates profileZipCode,
      @NonNull EditTextCustomStates registrationBirthday,
      @NonNull EditTextCustomStates selectedCountry, @NonNull EditTextCustomStates selectedTitle,
      @NonNull SwitchCompat newsLetterSwitch, @NonNull CustomTextView infoText,
      @NonNull CustomTextView logOutAndContinueText, @NonNull CustomTextView newsLetterLabel,
      @NonNull CustomTextView newsLetterInfoText) {
    this.rootView = rootView;
    this.newsLetterLayout = newsLetterLayout;
    this.profileContainer = profileContainer;
    this.profileDeleteButton = profileDeleteButton;
    this.profileEmail = profileEmail;
    this.profileFirstName = profileFirstName;
    this.profileLastName = profileLastName;
    this.profilePhone = profilePhone;
    this.profilePlace = profilePlace;
    this.profileSaveButton = profileSaveButton;
    this.profileStreetAndNo = profileStreetAndNo;
    this.profileZipCode = profileZipCode;
    this.registrationBirthday = registrationBirthday;
    this.selectedCountry = selectedCountry;
    this.selectedTitle = selectedTitle;
    this.newsLetterSwitch = newsLetterSwitch;
    this.infoText = infoText;
    this.logOutAndContinueText = logOutAndContinueText;
    this.newsLetterLabel = newsLetterLabel;
    this.newsLetterInfoText = newsLetterInfoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root is created detached and without layout
    // parameters derived from a parent, which suits a caller that places it into a hierarchy
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because false is passed. parent only shapes the
    // layout parameters of the new root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true flag with a null parent throws NullPointerException here, because addView is called
    // on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind fails, the root stays attached to parent, because attaching has already happened.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id lives outside the block so that the error path can read the last id that was tried.
    int id;
    // The first null lookup leaves the block and skips all later lookups. Normal completion
    // happens only through the return at its end.
    missingId: {
      id = R.id.clNewsLetter;
      // The view found here is cast to the declared type of the variable. A ConstraintLayout must
      // sit under clNewsLetter, or a ClassCastException is raised rather than a missing-view
      // error.
      ConstraintLayout newsLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterLayout == null) {
        break missingId;
      }

      id = R.id.profile_container;
      LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profile_delete;
      CustomButton profileDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteButton == null) {
        break missingId;
      }

      id = R.id.profile_email;
      EditTextCustomStates profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_first_name;
      EditTextCustomStates profileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (profileFirstName == null) {
        break missingId;
      }

      id = R.id.profile_last_name;
      EditTextCustomStates profileLastName = ViewBindings.findChildViewById(rootView, id);
      if (profileLastName == null) {
        break missingId;
      }

      id = R.id.profile_phone;
      EditTextCustomStates profilePhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhone == null) {
        break missingId;
      }

      id = R.id.profile_place;
      EditTextCustomStates profilePlace = ViewBindings.findChildViewById(rootView, id);
      if (profilePlace == null) {
        break missingId;
      }

      id = R.id.profile_save;
      CustomButton profileSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileSaveButton == null) {
        break missingId;
      }

      id = R.id.profile_street_and_no;
      EditTextCustomStates profileStreetAndNo = ViewBindings.findChildViewById(rootView, id);
      if (profileStreetAndNo == null) {
        break missingId;
      }

      id = R.id.profile_zip_code;
      EditTextCustomStates profileZipCode = ViewBindings.findChildViewById(rootView, id);
      if (profileZipCode == null) {
        break missingId;
      }

      id = R.id.registration_birthday;
      EditTextCustomStates registrationBirthday = ViewBindings.findChildViewById(rootView, id);
      if (registrationBirthday == null) {
        break missingId;
      }

      id = R.id.selected_country;
      EditTextCustomStates selectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountry == null) {
        break missingId;
      }

      id = R.id.selected_title;
      EditTextCustomStates selectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedTitle == null) {
        break missingId;
      }

      id = R.id.tbNewsLetter;
      SwitchCompat newsLetterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterSwitch == null) {
        break missingId;
      }

      id = R.id.textViewInfoText;
      CustomTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.textViewLogOutAndContinue;
      CustomTextView logOutAndContinueText = ViewBindings.findChildViewById(rootView, id);
      if (logOutAndContinueText == null) {
        break missingId;
      }

      id = R.id.tvNewsLetter;
      CustomTextView newsLetterLabel = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterLabel == null) {
        break missingId;
      }

      id = R.id.tvNewsLetterInfo;
      CustomTextView newsLetterInfoText = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterInfoText == null) {
        break missingId;
      }

      // This line is reached only when all 19 lookups returned views. rootView must also be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new FragmentProfileBinding((RelativeLayout) rootView, newsLetterLayout,
          profileContainer, profileDeleteButton, profileEmail, profileFirstName, profileLastName,
          profilePhone, profilePlace, profileSaveButton, profileStreetAndNo, profileZipCode,
          registrationBirthday, selectedCountry, selectedTitle, newsLetterSwitch, infoText,
          logOutAndContinueText, newsLetterLabel, newsLetterInfoText);
    }
    // getResourceName yields a name of the form package:id/entry. For example, if profile_zip_code
    // is absent, the lookups stop there, the eight later ones never run, and the message ends in
    // id/profile_zip_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
