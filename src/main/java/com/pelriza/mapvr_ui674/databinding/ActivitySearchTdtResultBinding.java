/*
 * Exposes ten views of R.layout.activity_search_tdt_result under a LinearLayout root: back, the
 * POI name text, a FrameLayout container, seven MaterialButtons and one more TextView. inflate
 * creates the tree with no parent and hands it to bind. bind checks the ids in field order and
 * constructs the binding only when every one is found. The first missing view stops the checks and
 * raises a NullPointerException naming its resource id, so callers never receive a binding with a
 * null field.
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
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.activity_search_tdt_result: the POI name over the earth page and its
 * action buttons.
 */
public final class ActivitySearchTdtResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView tvPoiName;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final MaterialButton btnCheckJiejing;

  /**
   * The binding attaches no listeners to btnCesium or any other view; clicks have no effect until
   * the owning code sets them.
   */
  @NonNull
  public final MaterialButton btnCesium;

  /**
   * This btnMyLocation is a MaterialButton, while the field of the same name in
   * ActivityLuopanBinding is a MaterialCardView, so code shared between the two screens cannot
   * assume one type.
   */
  @NonNull
  public final MaterialButton btnMyLocation;

  @NonNull
  public final TextView tvMapGaodeNo;

  @NonNull
  public final MaterialButton btnMarkerEdit;

  @NonNull
  public final MaterialButton btnFlyToPoi;

  @NonNull
  public final MaterialButton btnNavigate;

  public ActivitySearchTdtResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView tvPoiName,
      @NonNull FrameLayout webContainer, @NonNull MaterialButton btnCheckJiejing,
      @NonNull MaterialButton btnCesium, @NonNull MaterialButton btnMyLocation,
      @NonNull TextView tvMapGaodeNo, @NonNull MaterialButton btnMarkerEdit,
      @NonNull MaterialButton btnFlyToPoi, @NonNull MaterialButton btnNavigate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvPoiName = tvPoiName;
    this.webContainer = webContainer;
    this.btnCheckJiejing = btnCheckJiejing;
    this.btnCesium = btnCesium;
    this.btnMyLocation = btnMyLocation;
    this.tvMapGaodeNo = tvMapGaodeNo;
    this.btnMarkerEdit = btnMarkerEdit;
    this.btnFlyToPoi = btnFlyToPoi;
    this.btnNavigate = btnNavigate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTdtResultBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_search_tdt_result, null, false));
  }

  @NonNull
  public static ActivitySearchTdtResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the failed view. Java's definite
    // assignment is met because no break precedes the first assignment.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.btn_check_jiejing;
      MaterialButton btnCheckJiejing = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckJiejing == null) {
        break missingId;
      }

      id = R.id.btn_cesium;
      MaterialButton btnCesium = ViewBindings.findChildViewById(rootView, id);
      if (btnCesium == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      MaterialButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      // tv_map_gaode_no is the seventh of ten checks. For example, if it is missing, the six views
      // before it were found, the message names tv_map_gaode_no, and the last three buttons are
      // not looked up.
      id = R.id.tv_map_gaode_no;
      TextView tvMapGaodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapGaodeNo == null) {
        break missingId;
      }

      id = R.id.btn_marker_edit;
      MaterialButton btnMarkerEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkerEdit == null) {
        break missingId;
      }

      id = R.id.btn_fly_to_poi;
      MaterialButton btnFlyToPoi = ViewBindings.findChildViewById(rootView, id);
      if (btnFlyToPoi == null) {
        break missingId;
      }

      id = R.id.btn_navigate;
      MaterialButton btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed; any other root type
      // throws ClassCastException.
      return new ActivitySearchTdtResultBinding((LinearLayout) rootView, btnBack, tvPoiName,
          webContainer, btnCheckJiejing, btnCesium, btnMyLocation, tvMapGaodeNo, btnMarkerEdit,
          btnFlyToPoi, btnNavigate);
    }
    // getResourceName turns the int into package:type/entry text, so the message shows the layout
    // id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
