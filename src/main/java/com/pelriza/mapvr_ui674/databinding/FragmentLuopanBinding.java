/*
 * Binds the compass screen layout, rooted at a ConstraintLayout, to typed references for its
 * location card, back image, CompassSatelliteViewLP, three text views and a FrameLayout container.
 * Both inflate and bind reach the same ordered lookup of eleven child ids. The first id that is
 * absent ends the search and raises NullPointerException naming that view, so a layout lacking any
 * one of them cannot produce a binding. The finished instance only hands out the views it was
 * built with and keeps no other state.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.google.android.material.card.MaterialCardView;
import com.pelriza.mapvr_ui674.ui.instrument.luopan.CompassSatelliteViewLP;

/**
 * 罗盘
 */
public final class FragmentLuopanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnMyLocation;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Filled from the child whose id is mCompassView; the constructor parameter carries that id name
   * while the field does not.
   */
  @NonNull
  public final CompassSatelliteViewLP compassView;

  @NonNull
  public final TextView tvContextUt;

  @NonNull
  public final TextView tvContextUt2;

  @NonNull
  public final TextView tvMapNo;

  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * Fields are assigned by position, so swapping the three TextView arguments at a call site would
   * silently swap tvContextUt, tvContextUt2 and tvMapNo.
   */
  public FragmentLuopanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnMyLocation, @NonNull AppCompatImageView imgBack,
      @NonNull CompassSatelliteViewLP mCompassView, @NonNull TextView tvContextUt,
      @NonNull TextView tvContextUt2, @NonNull TextView tvMapNo,
      @NonNull FrameLayout webviewLayout) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.imgBack = imgBack;
    this.compassView = mCompassView;
    this.tvContextUt = tvContextUt;
    this.tvContextUt2 = tvContextUt2;
    this.tvMapNo = tvMapNo;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuopanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, and the returned tree is not
    // attached anywhere until the caller adds getRoot().
    return bind(inflater.inflate(R.layout.fragment_luopan, null, false));
  }

  @NonNull
  public static FragmentLuopanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnMyLocation;
      MaterialCardView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // lay_app_bar, llMapNoContainer, titlebar and tvTitle must all exist for bind to succeed,
      // yet no field keeps them; code that needs them has to find them through getRoot().
      id = R.id.lay_app_bar;
      RelativeLayout layAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layAppBar == null) {
        break missingId;
      }

      id = R.id.llMapNoContainer;
      LinearLayout llMapNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMapNoContainer == null) {
        break missingId;
      }

      id = R.id.mCompassView;
      CompassSatelliteViewLP mCompassView = ViewBindings.findChildViewById(rootView, id);
      if (mCompassView == null) {
        break missingId;
      }

      // The root cast runs after five lookups and before the remaining six, so a root of another
      // type that has those first five children fails with ClassCastException rather than a
      // missing-view message.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvContextUt;
      TextView tvContextUt = ViewBindings.findChildViewById(rootView, id);
      if (tvContextUt == null) {
        break missingId;
      }

      id = R.id.tvContextUt2;
      TextView tvContextUt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContextUt2 == null) {
        break missingId;
      }

      id = R.id.tvMapNo;
      TextView tvMapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      FrameLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // The constructor receives the cast root, so getRoot() returns the same object that was
      // passed into bind.
      return new FragmentLuopanBinding(rootView1, btnMyLocation, imgBack,
          mCompassView, tvContextUt, tvContextUt2, tvMapNo, webviewLayout);
    }
    // Example: if every child through tvTitle is found but webviewLayout is not, id is
    // R.id.webviewLayout here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
