/*
 * Binds the fragment_forgot_password layout, collecting eleven child views under its
 * RelativeLayout root. These are two LinearLayout containers, four CustomEditText inputs, four
 * CustomButton buttons and one CustomTextView. Both inflate overloads funnel into bind, which
 * looks each child up by id in a fixed order and builds the holder only when all eleven are found.
 * Because the constructor is private and fed only by bind, every public field of a returned
 * instance is non-null. A missing child ends bind with a NullPointerException that names the first
 * absent id.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomEditText;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton cancelEmail;

  @NonNull
  public final CustomButton cancelNewPass;

  /**
   * Looked up under the id customTextView exactly as written, in camel case unlike the other ids
   * in this layout.
   */
  @NonNull
  public final CustomTextView customTextView;

  /**
   * Container held as a LinearLayout; the lookup assigns the found view to this type, so the
   * layout must declare it as a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final CustomEditText forgotPasswordCodeInput;

  @NonNull
  public final CustomEditText forgotPasswordEmailInput;

  @NonNull
  public final CustomEditText forgotPasswordNewPassInput;

  @NonNull
  public final CustomEditText forgotPasswordNewPassRepeatInput;

  @NonNull
  public final CustomButton forgotPasswordSendNewPass;

  @NonNull
  public final CustomButton forgotPasswordSetNewPass;

  @NonNull
  public final LinearLayout passwordCodeContainer;

  /**
   * Parameter order matches the field order, which is alphabetical; the call at the end of bind
   * passes views by position and must follow this order.
   */
  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton cancelEmail, @NonNull CustomButton cancelNewPass,
      @NonNull CustomTextView customTextView, @NonNull LinearLayout emailContainer,
      @NonNull CustomEditText forgotPasswordCodeInput,
      @NonNull CustomEditText forgotPasswordEmailInput,
      @NonNull CustomEditText forgotPasswordNewPassInput,
      @NonNull CustomEditText forgotPasswordNewPassRepeatInput,
      @NonNull CustomButton forgotPasswordSendNewPass,
      @NonNull CustomButton forgotPasswordSetNewPass,
      @NonNull LinearLayout passwordCodeContainer) {
    this.rootView = rootView;
    this.cancelEmail = cancelEmail;
    this.cancelNewPass = cancelNewPass;
    this.customTextView = customTextView;
    this.emailContainer = emailContainer;
    this.forgotPasswordCodeInput = forgotPasswordCodeInput;
    this.forgotPasswordEmailInput = forgotPasswordEmailInput;
    this.forgotPasswordNewPassInput = forgotPasswordNewPassInput;
    this.forgotPasswordNewPassRepeatInput = forgotPasswordNewPassRepeatInput;
    this.forgotPasswordSendNewPass = forgotPasswordSendNewPass;
    this.forgotPasswordSetNewPass = forgotPasswordSetNewPass;
    this.passwordCodeContainer = passwordCodeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no LayoutParams from its
    // layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attaching is left to the next step
    // so the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // Eleven lookups follow; each assigns id before searching so that, after a break, id is the
    // one that failed.
    missingId: {
      id = R.id.cancel_email;
      CustomButton cancelEmail = ViewBindings.findChildViewById(rootView, id);
      if (cancelEmail == null) {
        break missingId;
      }

      id = R.id.cancel_new_pass;
      CustomButton cancelNewPass = ViewBindings.findChildViewById(rootView, id);
      if (cancelNewPass == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.forgot_password_code_input;
      CustomEditText forgotPasswordCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordCodeInput == null) {
        break missingId;
      }

      id = R.id.forgot_password_email_input;
      CustomEditText forgotPasswordEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailInput == null) {
        break missingId;
      }

      id = R.id.forgot_password_new_pass_input;
      CustomEditText forgotPasswordNewPassInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordNewPassInput == null) {
        break missingId;
      }

      id = R.id.forgot_password_new_pass_repeat_input;
      CustomEditText forgotPasswordNewPassRepeatInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordNewPassRepeatInput == null) {
        break missingId;
      }

      id = R.id.forgot_password_send_new_pass;
      CustomButton forgotPasswordSendNewPass = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSendNewPass == null) {
        break missingId;
      }

      id = R.id.forgot_password_set_new_pass;
      CustomButton forgotPasswordSetNewPass = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSetNewPass == null) {
        break missingId;
      }

      id = R.id.password_code_container;
      LinearLayout passwordCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordCodeContainer == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so swapping two CustomEditText or
      // CustomButton arguments would still compile but put views in the wrong fields.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, cancelEmail, cancelNewPass,
          customTextView, emailContainer, forgotPasswordCodeInput, forgotPasswordEmailInput,
          forgotPasswordNewPassInput, forgotPasswordNewPassRepeatInput, forgotPasswordSendNewPass,
          forgotPasswordSetNewPass, passwordCodeContainer);
    }
    // If forgot_password_code_input is absent, for example, the message ends with its full name in
    // package:id/forgot_password_code_input form, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
