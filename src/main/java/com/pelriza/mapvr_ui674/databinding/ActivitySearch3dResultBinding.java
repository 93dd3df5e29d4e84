/*
 * Exposes ten views of R.layout.activity_search3d_result under a LinearLayout root: back, the name
 * text, a FrameLayout container, six MaterialButtons and one more TextView. inflate creates the
 * tree with no parent and hands it to bind. bind checks each id in the order the fields are
 * declared and constructs the binding only when every one is found. A missing view stops the
 * checks at once and raises a NullPointerException naming its id, so a partly built binding never
 * reaches callers.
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
 * Holds the views of R.layout.activity_search3d_result: the POI name over the 3D page and its
 * action buttons.
 */
public final class ActivitySearch3dResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView tvName;

  /**
   * webContainer is a bare FrameLayout. Whatever is shown inside it is supplied by the caller, not
   * by this binding.
   */
  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final MaterialButton btnCheckJiejing;

  /**
   * tvMapGaodeNo sits between the buttons in lookup order. As a TextView field, it needs a
   * TextView or subclass in the layout, or bind throws ClassCastException when it reaches this
   * view.
   */
  @NonNull
  public final TextView tvMapGaodeNo;

  @NonNull
  public final MaterialButton btnMarker;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnNavigation;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnOpenMap;

  public ActivitySearch3dResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView tvName,
      @NonNull FrameLayout webContainer, @NonNull MaterialButton btnCheckJiejing,
      @NonNull TextView tvMapGaodeNo, @NonNull MaterialButton btnMarker,
      @NonNull MaterialButton btnShare, @NonNull MaterialButton btnNavigation,
      @NonNull MaterialButton btnCall, @NonNull MaterialButton btnOpenMap) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvName = tvName;
    this.webContainer = webContainer;
    this.btnCheckJiejing = btnCheckJiejing;
    this.tvMapGaodeNo = tvMapGaodeNo;
    this.btnMarker = btnMarker;
    this.btnShare = btnShare;
    this.btnNavigation = btnNavigation;
    this.btnCall = btnCall;
    this.btnOpenMap = btnOpenMap;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch3dResultBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_search3d_result, null, false));
  }

  @NonNull
  public static ActivitySearch3dResultBinding bind(@NonNull View rootView) {
    // id must be assigned before each lookup because a break reads it afterwards. Java's definite
    // assignment rule is met because every break follows an assignment.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_map_gaode_no;
      TextView tvMapGaodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapGaodeNo == null) {
        break missingId;
      }

      id = R.id.btn_marker;
      MaterialButton btnMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnMarker == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      MaterialButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      // btn_open_map is the last check. For example, if only it is missing, the nine earlier
      // lookups all succeed and are discarded, and the message names btn_open_map.
      id = R.id.btn_open_map;
      MaterialButton btnOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMap == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here. A root of another type passes all ten lookups and
      // then throws ClassCastException.
      return new ActivitySearch3dResultBinding((LinearLayout) rootView, btnBack, tvName,
          webContainer, btnCheckJiejing, tvMapGaodeNo, btnMarker, btnShare, btnNavigation, btnCall,
          btnOpenMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
