/*
 * Holds typed references to the 31 required views of the fragment_mitmachen_profile_complete
 * layout under its ConstraintLayout root. These are seven CustomEditText fields, twelve
 * CustomTextView texts, two AppCompatSpinner and two CustomCheckBox controls, a CustomButton, an
 * ImageView, and LinearLayout, FrameLayout, ConstraintLayout and ScrollView containers. The
 * three-argument inflate builds the tree and passes its root to bind. bind searches for each view
 * by id in alphabetical id order, throws on the first one it cannot find, and otherwise passes all
 * of them to the private constructor.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomCheckBox;
import com.obvetix.ui_controls.controls.fonts.CustomEditText;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentMitmachenProfileCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two CustomCheckBox fields are found first, since their ids sort ahead of every other id in
   * this layout.
   */
  @NonNull
  public final CustomCheckBox checkboxTermsAndConditions;

  @NonNull
  public final CustomCheckBox checkboxUpdateProfile;

  /**
   * A ConstraintLayout found by its own id; it is a descendant, not the root, which is kept
   * privately in rootView.
   */
  @NonNull
  public final ConstraintLayout checkboxUpdateProfileContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTextView description;

  /**
   * Each CustomEditText field from here on has a CustomTextView field whose name adds Title. bind
   * looks up the input immediately before its title, because each title id sorts right after its
   * input id.
   */
  @NonNull
  public final CustomEditText profileAddress;

  @NonNull
  public final CustomTextView profileAddressTitle;

  @NonNull
  public final CustomEditText profileCity;

  @NonNull
  public final CustomTextView profileCityTitle;

  /**
   * The only ScrollView in this binding. Like every other view it is searched for below the root,
   * so it need not be a direct child.
   */
  @NonNull
  public final ScrollView profileCompleteScrollView;

  @NonNull
  public final LinearLayout profileContainer;

  /**
   * Each AppCompatSpinner field, profileCountry and profileGender, is followed in lookup order by
   * a FrameLayout and a title that share its name stem.
   */
  @NonNull
  public final AppCompatSpinner profileCountry;

  @NonNull
  public final FrameLayout profileCountryContainer;

  @NonNull
  public final CustomTextView profileCountryTitle;

  @NonNull
  public final CustomEditText profileEmail;

  @NonNull
  public final CustomTextView profileEmailTitle;

  @NonNull
  public final CustomEditText profileFirstName;

  @NonNull
  public final CustomTextView profileFirstNameTitle;

  @NonNull
  public final AppCompatSpinner profileGender;

  @NonNull
  public final FrameLayout profileGenderContainer;

  @NonNull
  public final CustomTextView profileGenderTitle;

  @NonNull
  public final CustomEditText profileLastName;

  @NonNull
  public final CustomTextView profileLastNameTitle;

  @NonNull
  public final CustomEditText profilePhone;

  @NonNull
  public final CustomTextView profilePhoneTitle;

  @NonNull
  public final CustomEditText profileZip;

  @NonNull
  public final CustomTextView profileZipTitle;

  /**
   * The single CustomButton. bind finds it after all the profile fields and titles, so a layout
   * missing both a profile field and the button reports the profile field.
   */
  @NonNull
  public final CustomButton submit;

  /**
   * Uses the same teaser_background_image id as FragmentMitmachenTeaserBinding. The two never
   * collide, because each bind searches only below its own root.
   */
  @NonNull
  public final ImageView teaserBackgroundImage;

  @NonNull
  public final CustomTextView termsAndConditionsText;

  @NonNull
  public final CustomTextView title;

  /**
   * Parameter order must match the argument list in bind. With twelve CustomTextView and seven
   * CustomEditText parameters, swapping two of the same type would still compile and store views
   * in the wrong fields.
   */
  private FragmentMitmachenProfileCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox checkboxTermsAndConditions,
      @NonNull CustomCheckBox checkboxUpdateProfile,
      @NonNull ConstraintLayout checkboxUpdateProfileContainer, @NonNull LinearLayout container,
      @NonNull CustomTextView description, @NonNull CustomEditText profileAddress,
      @NonNull CustomTextView profileAddressTitle, @NonNull CustomEditText profileCity,
      @NonNull CustomTextView profileCityTitle, @NonNull ScrollView profileCompleteScrollView,
      @NonNull LinearLayout profileContainer, @NonNull AppCompatSpinner profileCountry,
      @NonNull FrameLayout profileCountryContainer, @NonNull CustomTextView profileCountryTitle,
      @NonNull CustomEditText profileEmail, @NonNull CustomTextView profileEmailTitle,
      @NonNull CustomEditText profileFirstName, @NonNull CustomTextView profileFirstNameTitle,
      @NonNull AppCompatSpinner profileGender, @NonNull FrameLayout profileGenderContainer,
      @NonNull CustomTextView profileGenderTitle, @NonNull CustomEditText profileLastName,
      @NonNull CustomTextView profileLastNameTitle, @NonNull CustomEditText profilePhone,
      @NonNull CustomTextView profilePhoneTitle, @NonNull CustomEditText profileZip,
      @NonNull CustomTextView profileZipTitle, @NonNull CustomButton submit,
      @NonNull ImageView teaserBackgroundImage, @NonNull CustomTextView termsAndConditionsText,
      @NonNull CustomTextView title) {
    // Only stores references; no listener, text or selection is set on any view, so that is left
    // to the code holding the binding.
    this.rootView = rootView;
    this.checkboxTermsAndConditions = checkboxTermsAndConditions;
    this.checkboxUpdateProfile = checkboxUpdateProfile;
    this.checkboxUpdateProfileContainer = checkboxUpdateProfileContainer;
    this.container = container;
    this.description = description;
    this.profileAddress = profileAddress;
    this.profileAddressTitle = profileAddressTitle;
    this.profileCity = profileCity;
    this.profileCityTitle = profileCityTitle;
    this.profileCompleteScrollView = profileCompleteScrollView;
    this.profileContainer = profileContainer;
    this.profileCountry = profileCountry;
    this.profileCountryContainer = profileCountryContainer;
    this.profileCountryTitle = profileCountryTitle;
    this.profileEmail = profileEmail;
    this.profileEmailTitle = profileEmailTitle;
    this.profileFirstName = profileFirstName;
    this.profileFirstNameTitle = profileFirstNameTitle;
    this.profileGender = profileGender;
    this.profileGenderContainer = profileGenderContainer;
    this.profileGenderTitle = profileGenderTitle;
    this.profileLastName = profileLastName;
    this.profileLastNameTitle = profileLastNameTitle;
    this.profilePhone = profilePhone;
    this.profilePhoneTitle = profilePhoneTitle;
    this.profileZip = profileZip;
    this.profileZipTitle = profileZipTitle;
    this.submit = submit;
    this.teaserBackgroundImage = teaserBackgroundImage;
    this.termsAndConditionsText = termsAndConditionsText;
    this.title = title;
  }

  /**
   * Returns the root that bind already cast, so callers can use it as a ConstraintLayout without
   * casting again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so callers always pass a parent and a flag. A null
   * parent works when attachToParent is false; with true, addView throws a NullPointerException.
   * Inflating with false and then adding by hand keeps the returned root the layout itself rather
   * than the parent.
   */
  @NonNull
  public static FragmentMitmachenProfileCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mitmachen_profile_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMitmachenProfileCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the break leaves id on the view that was missing. For
    // example, if profile_zip is absent, the 25 lookups before it succeed, id becomes
    // R.id.profile_zip, the remaining five views are never searched, and the message ends in
    // id/profile_zip.
    missingId: {
      id = R.id.checkbox_terms_and_conditions;
      // findChildViewById is generic in its return type, so this assignment casts the found view.
      // A view with this id but a different class throws ClassCastException here rather than
      // taking the missing-id path.
      CustomCheckBox checkboxTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.checkbox_update_profile;
      CustomCheckBox checkboxUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUpdateProfile == null) {
        break missingId;
      }

      id = R.id.checkbox_update_profile_container;
      ConstraintLayout checkboxUpdateProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUpdateProfileContainer == null) {
        break missingId;
      }

      // container uses a plain id, as do description and title further down. Each is searched only
      // below this root, so the same ids in other layouts have no effect here.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.profile_address;
      CustomEditText profileAddress = ViewBindings.findChildViewById(rootView, id);
      if (profileAddress == null) {
        break missingId;
      }

      id = R.id.profile_address_title;
      CustomTextView profileAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressTitle == null) {
        break missingId;
      }

      id = R.id.profile_city;
      CustomEditText profileCity = ViewBindings.findChildViewById(rootView, id);
      if (profileCity == null) {
        break missingId;
      }

      id = R.id.profile_city_title;
      CustomTextView profileCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCityTitle == null) {
        break missingId;
      }

      id = R.id.profile_complete_scroll_view;
      ScrollView profileCompleteScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileCompleteScrollView == null) {
        break missingId;
      }

      id = R.id.profile_container;
      LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profile_country;
      AppCompatSpinner profileCountry = ViewBindings.findChildViewById(rootView, id);
      if (profileCountry == null) {
        break missingId;
      }

      id = R.id.profile_country_container;
      FrameLayout profileCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileCountryContainer == null) {
        break missingId;
      }

      id = R.id.profile_country_title;
      CustomTextView profileCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCountryTitle == null) {
        break missingId;
      }

      id = R.id.profile_email;
      CustomEditText profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_email_title;
      CustomTextView profileEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailTitle == null) {
        break missingId;
      }

      id = R.id.profile_first_name;
      CustomEditText profileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (profileFirstName == null) {
        break missingId;
      }

      id = R.id.profile_first_name_title;
      CustomTextView profileFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileFirstNameTitle == null) {
        break missingId;
      }

      id = R.id.profile_gender;
      AppCompatSpinner profileGender = ViewBindings.findChildViewById(rootView, id);
      if (profileGender == null) {
        break missingId;
      }

      id = R.id.profile_gender_container;
      FrameLayout profileGenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileGenderContainer == null) {
        break missingId;
      }

      id = R.id.profile_gender_title;
      CustomTextView profileGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileGenderTitle == null) {
        break missingId;
      }

      id = R.id.profile_last_name;
      CustomEditText profileLastName = ViewBindings.findChildViewById(rootView, id);
      if (profileLastName == null) {
        break missingId;
      }

      id = R.id.profile_last_name_title;
      CustomTextView profileLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileLastNameTitle == null) {
        break missingId;
      }

      id = R.id.profile_phone;
      CustomEditText profilePhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhone == null) {
        break missingId;
      }

      id = R.id.profile_phone_title;
      CustomTextView profilePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneTitle == null) {
        break missingId;
      }

      id = R.id.profile_zip;
      CustomEditText profileZip = ViewBindings.findChildViewById(rootView, id);
      if (profileZip == null) {
        break missingId;
      }

      id = R.id.profile_zip_title;
      CustomTextView profileZipTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileZipTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      CustomButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.teaser_background_image;
      ImageView teaserBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (teaserBackgroundImage == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text;
      CustomTextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 31 children are found, so a root of
      // another class throws ClassCastException only for a layout that passed every id check.
      return new FragmentMitmachenProfileCompleteBinding((ConstraintLayout) rootView,
          checkboxTermsAndConditions, checkboxUpdateProfile, checkboxUpdateProfileContainer,
          container, description, profileAddress, profileAddressTitle, profileCity,
          profileCityTitle, profileCompleteScrollView, profileContainer, profileCountry,
          profileCountryContainer, profileCountryTitle, profileEmail, profileEmailTitle,
          profileFirstName, profileFirstNameTitle, profileGender, profileGenderContainer,
          profileGenderTitle, profileLastName, profileLastNameTitle, profilePhone, profilePhoneTitle,
          profileZip, profileZipTitle, submit, teaserBackgroundImage, termsAndConditionsText, title);
    }
    // Turns the int left in id back into a package:type/entry name for the message. Every id tried
    // here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
