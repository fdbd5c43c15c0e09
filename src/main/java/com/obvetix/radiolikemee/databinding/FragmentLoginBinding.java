/*
 * Binds the fragment_login layout. inflate builds the view tree, attaches it only on request, and
 * hands its root to bind. bind searches for seven children, namely two CustomEditText inputs, one
 * CustomButton and four CustomTextView, in a fixed order. It returns an instance, paired with the
 * RelativeLayout root, only once all seven are present. Callers then use the public fields
 * directly, and the first id not found ends bind with a NullPointerException naming it.
 */
package com.obvetix.radiolikemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetix.radiolikemee.R;
import com.obvetix.ui_controls.controls.fonts.CustomButton;
import com.obvetix.ui_controls.controls.fonts.CustomEditText;
import com.obvetix.ui_controls.controls.fonts.CustomTextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText emailEditTextLogin;

  @NonNull
  public final CustomTextView forgotPasswordLoginScreen;

  @NonNull
  public final CustomButton loginButton;

  @NonNull
  public final CustomEditText passwordEditTextLogin;

  @NonNull
  public final CustomTextView tvContinueLoginScreen;

  @NonNull
  public final CustomTextView tvRegister;

  @NonNull
  public final CustomTextView tvRegisterOrContinueLoginScreen;

  /**
   * Private so that instances come only from bind; the three CustomTextView parameters after
   * passwordEditTextLogin share a type, so their order must match bind's call exactly.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText emailEditTextLogin, @NonNull CustomTextView forgotPasswordLoginScreen,
      @NonNull CustomButton loginButton, @NonNull CustomEditText passwordEditTextLogin,
      @NonNull CustomTextView tvContinueLoginScreen, @NonNull CustomTextView tvRegister,
      @NonNull CustomTextView tvRegisterOrContinueLoginScreen) {
    this.rootView = rootView;
    this.emailEditTextLogin = emailEditTextLogin;
    this.forgotPasswordLoginScreen = forgotPasswordLoginScreen;
    this.loginButton = loginButton;
    this.passwordEditTextLogin = passwordEditTextLogin;
    this.tvContinueLoginScreen = tvContinueLoginScreen;
    this.tvRegister = tvRegister;
    this.tvRegisterOrContinueLoginScreen = tvRegisterOrContinueLoginScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // Lookup order decides the reported id: if both login_button and tv_register are missing, the
    // exception names login_button only.
    missingId: {
      id = R.id.email_edit_text_login;
      // A null result means no view with this id was found under the root, and control jumps past
      // the return with id still set.
      CustomEditText emailEditTextLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextLogin == null) {
        break missingId;
      }

      id = R.id.forgot_password_login_screen;
      CustomTextView forgotPasswordLoginScreen = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLoginScreen == null) {
        break missingId;
      }

      id = R.id.login_button;
      CustomButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_edit_text_login;
      CustomEditText passwordEditTextLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextLogin == null) {
        break missingId;
      }

      id = R.id.tv_continue_login_screen;
      CustomTextView tvContinueLoginScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLoginScreen == null) {
        break missingId;
      }

      id = R.id.tv_register;
      CustomTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_or_continue_login_screen;
      CustomTextView tvRegisterOrContinueLoginScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterOrContinueLoginScreen == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, emailEditTextLogin,
          forgotPasswordLoginScreen, loginButton, passwordEditTextLogin, tvContinueLoginScreen,
          tvRegister, tvRegisterOrContinueLoginScreen);
    }
    // getResourceName turns the integer id into its full package:id/entry name, such as one ending
    // in id/email_edit_text_login, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
