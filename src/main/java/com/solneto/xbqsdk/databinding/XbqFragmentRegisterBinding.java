/*
 * A typed handle on the register page's layout. inflate builds it without a parent, and bind
 * collects the name, the two password fields, the register button and the link back to login. bind
 * returns them together or throws NullPointerException naming the first id it could not find.
 * XbqRegisterFragment compares etPassword with etPasswordAgain before any request.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

/**
 * Holds the views of R.layout.xbq_fragment_register, the register page of the login pager: user
 * name, password twice, register and the way back to login.
 */
public final class XbqFragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * Read only to compare with etPassword; its text is never sent.
   */
  @NonNull
  public final AppCompatEditText etPasswordAgain;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView tvToLogin;

  public XbqFragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etUserName, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPasswordAgain, @NonNull TextView btnRegister,
      @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.btnRegister = btnRegister;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here; the pager's container attaches the root once the fragment returns it.
    return bind(inflater.inflate(R.layout.xbq_fragment_register, null, false));
  }

  @NonNull
  public static XbqFragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the first absent view, in field order, is the one
    // the error names.
    missingId: {
      id = R.id.et_user_name;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      AppCompatEditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      // The cast needs the page layout's root to be a LinearLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new XbqFragmentRegisterBinding((LinearLayout) rootView, etUserName, etPassword,
          etPasswordAgain, btnRegister, tvToLogin);
    }
    // The message carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
