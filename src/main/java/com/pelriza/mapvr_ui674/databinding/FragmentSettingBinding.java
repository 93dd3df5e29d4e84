/*
 * Holds typed references to the views of the fragment_setting layout, so callers can use fields
 * instead of repeated findViewById calls. The static inflate builds the layout without a parent
 * and hands its root to bind. bind looks up each required child in a fixed order, then either
 * constructs the binding or throws with the name of the first id it could not find. Fields are
 * final, so a binding never changes after construction, and getRoot returns the top-level
 * LinearLayout.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * rootLayout is the same LinearLayout object as rootView, because bind casts the one root view
   * and passes it for both parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout btnAboutUs;

  /**
   * btnBuyVip is the only btn field typed as ImageView; the other btn fields are LinearLayout
   * rows.
   */
  @NonNull
  public final ImageView btnBuyVip;

  @NonNull
  public final LinearLayout btnCancelLogin;

  @NonNull
  public final LinearLayout btnExitLogin;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final LinearLayout btnShareApp;

  @NonNull
  public final LinearLayout btnUserAgreement;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView vipState;

  /**
   * The constructor only stores references and does no lookup or null check, so the non-null
   * guarantee holds only when the arguments come from bind.
   */
  public FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout aboutUs,
      @NonNull ImageView buyVip, @NonNull LinearLayout cancelLogin,
      @NonNull LinearLayout exitLogin, @NonNull LinearLayout feedback,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout shareApp,
      @NonNull LinearLayout userAgreement, @NonNull TextView username,
      @NonNull TextView vipState) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnAboutUs = aboutUs;
    this.btnBuyVip = buyVip;
    this.btnCancelLogin = cancelLogin;
    this.btnExitLogin = exitLogin;
    this.btnFeedback = feedback;
    this.btnPrivacyPolicy = privacyPolicy;
    this.btnShareApp = shareApp;
    this.btnUserAgreement = userAgreement;
    this.username = username;
    this.vipState = vipState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root,
    // unattached. The root's layout_ attributes are not resolved against any parent here.
    return bind(inflater.inflate(R.layout.fragment_setting, null, false));
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed, and the error message can name it.
    int id;
    // Any lookup that returns null breaks out of missingId and skips construction; reaching the
    // return means every checked view was found. Each local is typed, so a view of another class
    // at that id fails with ClassCastException at the assignment.
    missingId: {
      id = R.id.btn_about_us;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.btn_buy_vip;
      ImageView buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.btn_cancel_login;
      LinearLayout cancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (cancelLogin == null) {
        break missingId;
      }

      id = R.id.btn_exit_login;
      LinearLayout exitLogin = ViewBindings.findChildViewById(rootView, id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_share_app;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.btn_user_agreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      AppCompatImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.tv_vip_state;
      TextView vipState = ViewBindings.findChildViewById(rootView, id);
      if (vipState == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new FragmentSettingBinding((LinearLayout) rootView, rootLayout, aboutUs, buyVip,
          cancelLogin, exitLogin, feedback, privacyPolicy, shareApp, userAgreement, username,
          vipState);
    }
    // Example: if btn_feedback is absent, the first four lookups succeed, id holds
    // R.id.btn_feedback, and getResourceName gives a name of the form package:id/btn_feedback for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that does not match this class fail
    // at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
