/*
 * Binds LoginFragment to its layout. Email and password inputs, a register text, a privacy text
 * and three clickable views are found in the source view and written into the fragment. Clicks on
 * the login button, the Facebook view and the forgot-password view go to fragment handlers. Unbind
 * nulls those fields and detaches the three listeners, and works only once.
 */
package com.obvetix.radiolikemee.ui.fragments.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetix.ui_controls.controls.fonts.CustomTextView;

import de.rsh.moin.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View loginButtonView;
  private View facebookView;
  private View forgotPasswordView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.emailET = Utils.findRequiredViewAsType(source, R.id.email_edit_text_login, "field 'emailET'", EditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.password_edit_text_login, "field 'passwordET'", EditText.class);
    // The register text is only bound as a field; no click handler is attached to it here.
    target.registerTV = Utils.findRequiredViewAsType(source, R.id.register_or_continue_login_screen, "field 'registerTV'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick(v);
      }
    });
    // Unlike the login button, this view is stored uncast as a plain View, and its handler takes
    // no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.facebook_button_login_screen, "field 'facebookLogin' and method 'onFacebookButtonClick'");
    target.facebookLogin = view;
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacebookButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_login_screen, "field 'forgotPassword' and method 'onForgotPasswordClick'");
    target.forgotPassword = view;
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgotPasswordClick();
      }
    });
    target.facebookPrivacy = Utils.findRequiredViewAsType(source, R.id.facebook_privacy, "field 'facebookPrivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Throws on a second call, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailET = null;
    target.passwordET = null;
    target.registerTV = null;
    target.loginButton = null;
    target.facebookLogin = null;
    target.forgotPassword = null;
    target.facebookPrivacy = null;

    // Only the three views that got listeners are detached; the remaining fields just lose their
    // references above.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
