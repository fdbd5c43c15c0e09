/*
 * Binds RegisterFragment to its registration layout. The constructor looks up the name, contact,
 * address and password inputs, the title and birthday texts, the privacy and newsletter controls
 * and the register button, and stores them in fragment fields. It forwards clicks on the birthday
 * text, the register button and the title selector to fragment handlers. The three clickable views
 * are kept in this binder so unbind can remove their listeners after nulling the fragment's
 * eighteen fields. Unbind works once; a second call throws.
 */
package com.obvetix.radiolikemee.ui.fragments.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetix.ui_controls.controls.fonts.CustomEditText;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

import de.rsh.moin.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * These are the views whose listeners unbind must remove; selectTitleView is the only reference
   * to the title selector, since the fragment has no field for it.
   */
  private View birthdayView;
  private View registerButtonView;
  private View selectTitleView;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.firstNameET = Utils.findRequiredViewAsType(source, R.id.registration_first_name, "field 'firstNameET'", CustomEditText.class);
    target.lastNameET = Utils.findRequiredViewAsType(source, R.id.registration_last_name, "field 'lastNameET'", CustomEditText.class);
    target.emailET = Utils.findRequiredViewAsType(source, R.id.registration_email, "field 'emailET'", CustomEditText.class);
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.registration_phone, "field 'phoneET'", CustomEditText.class);
    // The birthday view is typed as CustomTextView rather than an input, and its click goes to
    // onBirthDayClicked with the clicked view.
    view = Utils.findRequiredView(source, R.id.registration_birthday, "field 'birthdayET' and method 'onBirthDayClicked'");
    target.birthdayET = Utils.castView(view, R.id.registration_birthday, "field 'birthdayET'", CustomTextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBirthDayClicked(v);
      }
    });
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.registration_password, "field 'passwordET'", CustomEditText.class);
    target.passwordRepeatET = Utils.findRequiredViewAsType(source, R.id.registration_password_repeat, "field 'passwordRepeatET'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.registration_register_button, "field 'registerButton' and method 'onRegisterClick'");
    target.registerButton = Utils.castView(view, R.id.registration_register_button, "field 'registerButton'", Button.class);
    registerButtonView = view;
    // Debounced, so a rapid repeated tap on register is dropped while the previous click is still
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterClick(v);
      }
    });
    target.streetET = Utils.findRequiredViewAsType(source, R.id.registration_street, "field 'streetET'", CustomEditText.class);
    target.streetNumberET = Utils.findRequiredViewAsType(source, R.id.registration_street_number, "field 'streetNumberET'", CustomEditText.class);
    target.zipCodeET = Utils.findRequiredViewAsType(source, R.id.registration_zip_code, "field 'zipCodeET'", CustomEditText.class);
    target.placeET = Utils.findRequiredViewAsType(source, R.id.registration_place, "field 'placeET'", CustomEditText.class);
    // selectedTitleTV is a field only; the clickable title selector is the separate select_title
    // view bound at the end.
    target.selectedTitleTV = Utils.findRequiredViewAsType(source, R.id.selected_title, "field 'selectedTitleTV'", CustomTextView.class);
    target.privacyCheckbox = Utils.findRequiredViewAsType(source, R.id.privacy_checkbox, "field 'privacyCheckbox'", CheckBox.class);
    target.privacyText = Utils.findRequiredViewAsType(source, R.id.privacy_text, "field 'privacyText'", TextView.class);
    // The newsletter container, checkbox and text are bound as plain fields with no click handling
    // here.
    target.rlNewsLetterContainer = Utils.findRequiredViewAsType(source, R.id.rlNewsLetterContainer, "field 'rlNewsLetterContainer'", RelativeLayout.class);
    target.cbNewsLetter = Utils.findRequiredViewAsType(source, R.id.cbNewsLetter, "field 'cbNewsLetter'", CheckBox.class);
    target.tvNewsLetter = Utils.findRequiredViewAsType(source, R.id.tvNewsLetter, "field 'tvNewsLetter'", CustomTextView.class);
    // This id is bound only for its click method, so the view is looked up without a cast and
    // never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.select_title, "method 'selectTitleClick'");
    selectTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTitleClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // Reading target into a local and nulling the field first means a second call throws here
    // before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameET = null;
    target.lastNameET = null;
    target.emailET = null;
    target.phoneET = null;
    target.birthdayET = null;
    target.passwordET = null;
    target.passwordRepeatET = null;
    target.registerButton = null;
    target.streetET = null;
    target.streetNumberET = null;
    target.zipCodeET = null;
    target.placeET = null;
    target.selectedTitleTV = null;
    target.privacyCheckbox = null;
    target.privacyText = null;
    target.rlNewsLetterContainer = null;
    target.cbNewsLetter = null;
    target.tvNewsLetter = null;

    // Clearing each listener removes the anonymous class that holds the fragment, and nulling the
    // view field releases the view from this binder.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    selectTitleView.setOnClickListener(null);
    selectTitleView = null;
  }
}
