/*
 * Wraps the fragment_register layout in a binding with 21 public fields for its input fields,
 * check boxes, selectors and button. The one-argument inflate forwards to the three-argument form
 * with no parent. That form inflates without attaching, attaches on request and then calls bind.
 * bind resolves each required view in a fixed order and constructs the binding only when none is
 * absent. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomEditText;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

/**
 * The constructor is private, so bind is the only way to obtain an instance. This guarantees that
 * every field refers to a view that was found.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox newsLetterCheckBox;

  @NonNull
  public final CheckBox privacyCheckBox;

  @NonNull
  public final CustomTextView privacyText;

  /**
   * This field is typed CustomTextView, while the profile binding reads the same
   * R.id.registration_birthday as EditTextCustomStates. Each class must match the widget that its
   * own layout declares under this id.
   */
  @NonNull
  public final CustomTextView registrationBirthday;

  @NonNull
  public final CustomEditText registrationEmail;

  @NonNull
  public final CustomEditText registrationFirstName;

  @NonNull
  public final CustomEditText registrationLastName;

  @NonNull
  public final CustomEditText registrationPassword;

  @NonNull
  public final CustomEditText registrationPasswordRepeat;

  @NonNull
  public final CustomEditText registrationPhone;

  @NonNull
  public final CustomEditText registrationPlace;

  /**
   * The button is filled from R.id.registration_register_button, not from an id matching the field
   * name.
   */
  @NonNull
  public final CustomButton registerButton;

  @NonNull
  public final CustomEditText registrationStreet;

  @NonNull
  public final CustomEditText registrationStreetNumber;

  @NonNull
  public final CustomEditText registrationZipCode;

  /**
   * This field is filled from R.id.rlNewsLetterContainer. It is a RelativeLayout like the root,
   * but it is a separate view found below the root.
   */
  @NonNull
  public final RelativeLayout newsLetterContainer;

  /**
   * selectCountry and selectTitle are RelativeLayouts under select_country and select_title. They
   * are distinct from the text views selectedCountry and selectedTitle under selected_country and
   * selected_title. The ids differ only slightly, so a swapped id would raise ClassCastException
   * rather than a missing-view error.
   */
  @NonNull
  public final RelativeLayout selectCountry;

  @NonNull
  public final RelativeLayout selectTitle;

  @NonNull
  public final CustomTextView selectedCountry;

  @NonNull
  public final CustomTextView selectedTitle;

  /**
   * Filled from R.id.tvNewsLetter, the same id the profile binding uses for its own label. Each
   * lookup stays within its own root, so the two do not interfere.
   */
  @NonNull
  public final CustomTextView newsLetterLabel;

  /**
   * Ten parameters are CustomEditText and five are CustomTextView. A reordering between this
   * signature and the call in bind would compile without complaint, so keep the orders aligned.
   */
  private FragmentRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox newsLetterCheckBox, @NonNull CheckBox privacyCheckBox,
      @NonNull CustomTextView privacyText, @NonNull CustomTextView registrationBirthday,
      @NonNull CustomEditText registrationEmail, @NonNull CustomEditText registrationFirstName,
      @NonNull CustomEditText registrationLastName, @NonNull CustomEditText registrationPassword,
      @NonNull CustomEditText registrationPasswordRepeat, @NonNull CustomEditText registrationPhone,
      @NonNull CustomEditText registrationPlace, @NonNull CustomButton registerButton,
      @NonNull CustomEditText registrationStreet, @NonNull CustomEditText registrationStreetNumber,
      @NonNull CustomEditText registrationZipCode, @NonNull RelativeLayout newsLetterContainer,
      @NonNull RelativeLayout selectCountry, @NonNull RelativeLayout selectTitle,
      @NonNull CustomTextView selectedCountry, @NonNull CustomTextView selectedTitle,
      @NonNull CustomTextView newsLetterLabel) {
    this.rootView = rootView;
    this.newsLetterCheckBox = newsLetterCheckBox;
    this.privacyCheckBox = privacyCheckBox;
    this.privacyText = privacyText;
    this.registrationBirthday = registrationBirthday;
    this.registrationEmail = registrationEmail;
    this.registrationFirstName = registrationFirstName;
    this.registrationLastName = registrationLastName;
    this.registrationPassword = registrationPassword;
    this.registrationPasswordRepeat = registrationPasswordRepeat;
    this.registrationPhone = registrationPhone;
    this.registrationPlace = registrationPlace;
    this.registerButton = registerButton;
    this.registrationStreet = registrationStreet;
    this.registrationStreetNumber = registrationStreetNumber;
    this.registrationZipCode = registrationZipCode;
    this.newsLetterContainer = newsLetterContainer;
    this.selectCountry = selectCountry;
    this.selectTitle = selectTitle;
    this.selectedCountry = selectedCountry;
    this.selectedTitle = selectedTitle;
    this.newsLetterLabel = newsLetterLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root gets no layout parameters from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the view. When attaching is wanted, the
    // code below does it explicitly.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // Requires a non-null parent when attachToParent is true. A null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the optional attach. A missing view therefore throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the error path below can read the id of the lookup
    // that failed.
    int id;
    // Each of the 21 lookups leaves this block on null. The order of the statements decides which
    // missing view gets reported when more than one is absent.
    missingId: {
      id = R.id.cbNewsLetter;
      // The result is cast to CheckBox on assignment. Any other widget class under cbNewsLetter
      // throws ClassCastException instead of breaking out of the block.
      CheckBox newsLetterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterCheckBox == null) {
        break missingId;
      }

      id = R.id.privacy_checkbox;
      CheckBox privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      CustomTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.registration_birthday;
      CustomTextView registrationBirthday = ViewBindings.findChildViewById(rootView, id);
      if (registrationBirthday == null) {
        break missingId;
      }

      id = R.id.registration_email;
      CustomEditText registrationEmail = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmail == null) {
        break missingId;
      }

      id = R.id.registration_first_name;
      CustomEditText registrationFirstName = ViewBindings.findChildViewById(rootView, id);
      if (registrationFirstName == null) {
        break missingId;
      }

      id = R.id.registration_last_name;
      CustomEditText registrationLastName = ViewBindings.findChildViewById(rootView, id);
      if (registrationLastName == null) {
        break missingId;
      }

      id = R.id.registration_password;
      CustomEditText registrationPassword = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassword == null) {
        break missingId;
      }

      // Both password fields are required independently. A layout with only one of them fails at
      // the first one that is absent.
      id = R.id.registration_password_repeat;
      CustomEditText registrationPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (registrationPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.registration_phone;
      CustomEditText registrationPhone = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhone == null) {
        break missingId;
      }

      id = R.id.registration_place;
      CustomEditText registrationPlace = ViewBindings.findChildViewById(rootView, id);
      if (registrationPlace == null) {
        break missingId;
      }

      id = R.id.registration_register_button;
      CustomButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registration_street;
      CustomEditText registrationStreet = ViewBindings.findChildViewById(rootView, id);
      if (registrationStreet == null) {
        break missingId;
      }

      id = R.id.registration_street_number;
      CustomEditText registrationStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (registrationStreetNumber == null) {
        break missingId;
      }

      id = R.id.registration_zip_code;
      CustomEditText registrationZipCode = ViewBindings.findChildViewById(rootView, id);
      if (registrationZipCode == null) {
        break missingId;
      }

      id = R.id.rlNewsLetterContainer;
      RelativeLayout newsLetterContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterContainer == null) {
        break missingId;
      }

      id = R.id.select_country;
      RelativeLayout selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.select_title;
      RelativeLayout selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = R.id.selected_country;
      CustomTextView selectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountry == null) {
        break missingId;
      }

      id = R.id.selected_title;
      CustomTextView selectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsLetter;
      CustomTextView newsLetterLabel = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterLabel == null) {
        break missingId;
      }

      // This line is reached only after all 21 lookups succeeded. Casting rootView to
      // RelativeLayout is the one remaining check, and it throws ClassCastException if the layout
      // root is another class.
      return new FragmentRegisterBinding((RelativeLayout) rootView, newsLetterCheckBox,
          privacyCheckBox, privacyText, registrationBirthday, registrationEmail,
          registrationFirstName, registrationLastName, registrationPassword,
          registrationPasswordRepeat, registrationPhone, registrationPlace, registerButton,
          registrationStreet, registrationStreetNumber, registrationZipCode, newsLetterContainer,
          selectCountry, selectTitle, selectedCountry, selectedTitle, newsLetterLabel);
    }
    // Resolves the numeric id of the failed lookup to its resource name. For example, with
    // cbNewsLetter absent, the first lookup breaks at once, no other view is tried, and the
    // message ends in id/cbNewsLetter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
