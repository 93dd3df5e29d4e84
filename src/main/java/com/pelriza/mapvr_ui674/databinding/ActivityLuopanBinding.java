/*
 * Collects the seven views of R.layout.activity_luopan under a LinearLayout root, among them a
 * Baidu MapView and a CompassSatelliteViewLP. bind looks them up in declaration order and builds
 * the binding only when all seven exist; otherwise it throws naming the first missing id. inflate
 * and bind differ only in who creates the tree. inflate makes it without a parent, while bind
 * accepts one already built, for example after setContentView.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.baidu.mapapi.map.MapView;
import com.google.android.material.card.MaterialCardView;
import com.pelriza.mapvr_ui674.ui.instrument.luopan.CompassSatelliteViewLP;

/**
 * Holds the views of R.layout.activity_luopan: the compass dial over the map, the field texts and
 * my-location.
 */
public final class ActivityLuopanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final MapView mapView;

  /**
   * Declared with the exact custom type CompassSatelliteViewLP, so the layout's compass_view must
   * be that class or a subclass. Otherwise bind fails with ClassCastException at this lookup.
   */
  @NonNull
  public final CompassSatelliteViewLP compassView;

  @NonNull
  public final TextView tvMagneticField;

  @NonNull
  public final TextView tvMagneticAngle;

  /**
   * btnMyLocation is typed as MaterialCardView rather than a button class, and the layout's
   * btn_my_location must be of that type.
   */
  @NonNull
  public final MaterialCardView btnMyLocation;

  @NonNull
  public final TextView tvMapNo;

  public ActivityLuopanBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgBack,
      @NonNull MapView mapView, @NonNull CompassSatelliteViewLP compassView,
      @NonNull TextView tvMagneticField, @NonNull TextView tvMagneticAngle,
      @NonNull MaterialCardView btnMyLocation, @NonNull TextView tvMapNo) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mapView = mapView;
    this.compassView = compassView;
    this.tvMagneticField = tvMagneticField;
    this.tvMagneticAngle = tvMagneticAngle;
    this.btnMyLocation = btnMyLocation;
    this.tvMapNo = tvMapNo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuopanBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_luopan, null, false));
  }

  @NonNull
  public static ActivityLuopanBinding bind(@NonNull View rootView) {
    // Only the first null is reported, because it ends the block before later ids are assigned.
    // For example, if both tv_magnetic_field and tv_map_no are missing, the message names
    // tv_magnetic_field alone.
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.compass_view;
      CompassSatelliteViewLP compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.tv_magnetic_field;
      TextView tvMagneticField = ViewBindings.findChildViewById(rootView, id);
      if (tvMagneticField == null) {
        break missingId;
      }

      id = R.id.tv_magnetic_angle;
      TextView tvMagneticAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvMagneticAngle == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      MaterialCardView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.tv_map_no;
      TextView tvMapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups; any other root type
      // throws ClassCastException.
      return new ActivityLuopanBinding((LinearLayout) rootView, imgBack, mapView, compassView,
          tvMagneticField, tvMagneticAngle, btnMyLocation, tvMapNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
