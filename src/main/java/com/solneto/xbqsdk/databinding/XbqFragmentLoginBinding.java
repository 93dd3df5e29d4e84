/*
 * A typed handle on the login page's layout, built the same way as the other bindings: inflate
 * with no parent, then bind, which finds the four children by id or throws naming the first one
 * absent. XbqLoginFragment reads the two fields and wires the two clickable texts through it.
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
 * Holds the views of R.layout.xbq_fragment_login, the login page of the login pager: user name,
 * password, login and the way to the register page.
 */
public final class XbqFragmentLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Its text is trimmed by XbqLoginFragment before it is sent.
   */
  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView tvToRegister;

  public XbqFragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etUserName, @NonNull AppCompatEditText etPassword,
      @NonNull TextView btnLogin, @NonNull TextView tvToRegister) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.etPassword = etPassword;
    this.btnLogin = btnLogin;
    this.tvToRegister = tvToRegister;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here; the fragment returns this root from onCreateView and lets its
    // container attach it.
    return bind(inflater.inflate(R.layout.xbq_fragment_login, null, false));
  }

  @NonNull
  public static XbqFragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The id assigned just before each lookup is what the throw below reports when that lookup
    // finds nothing.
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

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tv_to_register;
      TextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegister == null) {
        break missingId;
      }

      // This cast requires the page layout's root to be a LinearLayout.
      return new XbqFragmentLoginBinding((LinearLayout) rootView, etUserName, etPassword, btnLogin,
          tvToRegister);
    }
    // A missing view fails here with its resource name, not later with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
