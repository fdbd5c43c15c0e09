/*
 * Binds PreLoginFragment to its layout. Title and description texts, a background image and three
 * buttons are looked up in the source view and stored in the fragment. Login, register and close
 * clicks are forwarded to fragment handlers that take no argument. The three button views are also
 * kept in this binder, so unbind can null the fragment's fields and then strip their listeners; a
 * second unbind throws.
 */
package com.obvetix.radiolikemee.ui.fragments.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetix.ui_controls.controls.fonts.CustomTextView;

import de.rsh.moin.R;

public class PreLoginFragment_ViewBinding implements Unbinder {
  private PreLoginFragment target;

  /**
   * These references are used only by unbind to clear the click listeners; they are set in the
   * constructor and nulled in unbind.
   */
  private View loginButtonView;
  private View registerButtonView;
  private View closeButtonView;

  public PreLoginFragment_ViewBinding(final PreLoginFragment target, View source) {
    this.target = target;

    View view;
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.prelogin_description, "field 'descriptionTV'", CustomTextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.prelogin_title, "field 'titleTV'", CustomTextView.class);
    // Each button is found first and then cast, so a missing id or a view that is not a Button
    // fails during construction, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.prelogin_login_button, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = Utils.castView(view, R.id.prelogin_login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prelogin_register_button, "field 'registerButton' and method 'onRegisterClick'");
    target.registerButton = Utils.castView(view, R.id.prelogin_register_button, "field 'registerButton'", Button.class);
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prelogin_close_button, "field 'closeButton' and method 'onCloseClick'");
    target.closeButton = Utils.castView(view, R.id.prelogin_close_button, "field 'closeButton'", Button.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    // The background image is bound only as a field and gets no listener.
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.prelogin_image, "field 'backgroundImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTV = null;
    target.titleTV = null;
    target.loginButton = null;
    target.registerButton = null;
    target.closeButton = null;
    target.backgroundImage = null;

    // Detaching the listeners after nulling the fields stops clicks from reaching a fragment that
    // has already released its views.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
