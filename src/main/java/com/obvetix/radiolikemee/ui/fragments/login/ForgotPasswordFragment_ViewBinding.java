/*
 * Wires ForgotPasswordFragment to its layout with ButterKnife. The constructor looks up four
 * buttons, four text inputs and two containers in the source view and stores them in the
 * fragment's fields. It also routes each button's clicks to a fragment handler. The button views
 * are kept in this binder so that unbind can detach their listeners after nulling the fragment
 * fields. The constructor must run before unbind, and unbind can run only once.
 */
package com.obvetix.radiolikemee.ui.fragments.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.rsh.moin.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  /**
   * These button views are kept only so unbind can remove the listeners set in the constructor;
   * the fragment's own fields are nulled separately.
   */
  private View sendNewPasswordView;
  private View setNewPasswordView;
  private View cancelEmailView;
  private View cancelNewPasswordView;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // If an id is missing, findRequiredView fails with an exception quoting this description, so
    // the layout must contain every id bound below.
    view = Utils.findRequiredView(source, R.id.forgot_password_send_new_pass, "field 'sendNewPasswordButton' and method 'onSendNewPasswordClick'");
    target.sendNewPasswordButton = Utils.castView(view, R.id.forgot_password_send_new_pass, "field 'sendNewPasswordButton'", Button.class);
    sendNewPasswordView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, and the anonymous class captures the final target to forward the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendNewPasswordClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_set_new_pass, "field 'setNewPasswordButton' and method 'onSetNewPasswordClick'");
    target.setNewPasswordButton = Utils.castView(view, R.id.forgot_password_set_new_pass, "field 'setNewPasswordButton'", Button.class);
    setNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetNewPasswordClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_email, "field 'cancelEmailButton' and method 'onCancelEmailClicked'");
    target.cancelEmailButton = Utils.castView(view, R.id.cancel_email, "field 'cancelEmailButton'", Button.class);
    cancelEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelEmailClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_new_pass, "field 'cancelNewPasswordButton' and method 'onCancelNewPassClicked'");
    target.cancelNewPasswordButton = Utils.castView(view, R.id.cancel_new_pass, "field 'cancelNewPasswordButton'", Button.class);
    cancelNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelNewPassClicked(v);
      }
    });
    // The inputs and containers get no listener, so unbind only nulls them and needs no view field
    // in this binder.
    target.emailET = Utils.findRequiredViewAsType(source, R.id.forgot_password_email_input, "field 'emailET'", EditText.class);
    target.codeET = Utils.findRequiredViewAsType(source, R.id.forgot_password_code_input, "field 'codeET'", EditText.class);
    target.newPassET = Utils.findRequiredViewAsType(source, R.id.forgot_password_new_pass_input, "field 'newPassET'", EditText.class);
    target.newPassRepeatET = Utils.findRequiredViewAsType(source, R.id.forgot_password_new_pass_repeat_input, "field 'newPassRepeatET'", EditText.class);
    target.emailContainer = Utils.findRequiredView(source, R.id.email_container, "field 'emailContainer'");
    target.passwordCodeContainer = Utils.findRequiredView(source, R.id.password_code_container, "field 'passwordCodeContainer'");
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // Nulling target before clearing anything makes a repeated call fail at the check instead of
    // touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendNewPasswordButton = null;
    target.setNewPasswordButton = null;
    target.cancelEmailButton = null;
    target.cancelNewPasswordButton = null;
    target.emailET = null;
    target.codeET = null;
    target.newPassET = null;
    target.newPassRepeatET = null;
    target.emailContainer = null;
    target.passwordCodeContainer = null;

    // Removing the listener drops the view's reference to the captured fragment, which would
    // otherwise outlive the unbind.
    sendNewPasswordView.setOnClickListener(null);
    sendNewPasswordView = null;
    setNewPasswordView.setOnClickListener(null);
    setNewPasswordView = null;
    cancelEmailView.setOnClickListener(null);
    cancelEmailView = null;
    cancelNewPasswordView.setOnClickListener(null);
    cancelNewPasswordView = null;
  }
}
