/*
 * Gives typed access to the back image, title text and a FrameLayout container of
 * R.layout.activity_privacy_policy_and_user_agreement, under a LinearLayout root. inflate creates
 * the tree without a parent and bind finds each child by id. bind returns a binding only when all
 * three exist, and otherwise throws naming the first missing id.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

/**
 * Holds the views of R.layout.activity_privacy_policy_and_user_agreement: back, the title and the
 * container of the web page.
 */
public final class ActivityPrivacyPolicyAndUserAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * webContainer is a plain FrameLayout. The binding supplies only the container, so any view
   * placed in it is added and removed by the caller.
   */
  @NonNull
  public final FrameLayout webContainer;

  public ActivityPrivacyPolicyAndUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull TextView tvTitle,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyAndUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_privacy_policy_and_user_agreement, null, false));
  }

  @NonNull
  public static ActivityPrivacyPolicyAndUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order img_back, tv_title, web_container. For example, if tv_title
    // is missing, the message names it and web_container is never looked up.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyAndUserAgreementBinding((LinearLayout) rootView, imgBack,
          tvTitle, webContainer);
    }
    // getResourceName formats the id as package:type/entry, for example ending in
    // id/web_container, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
