/*
 * Binds the distance-measurement screen layout to typed view references for the map, zoom,
 * location, layer, clear, withdraw and back controls and the distance label. inflate builds the
 * view tree from the layout with no parent and hands it to bind. bind looks up sixteen IDs in a
 * fixed order and throws at the first one that is absent; otherwise it casts the root and passes
 * it, together with ten of the found views, to the constructor. getRoot exposes that root, and the
 * other fields stay fixed for the binding's lifetime.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.baidu.mapapi.map.MapView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityDistanceMeasurementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the one root view and passes it for both, so either name
   * refers to the outer RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout btnClear;

  /**
   * Holds the Button found under ID btnDistanceCeliang; the constructor receives it as
   * btnDistanceMeasure.
   */
  @NonNull
  public final Button btnDistanceCeliang;

  @NonNull
  public final MaterialCardView btnLocation;

  @NonNull
  public final ImageView btnLayers;

  @NonNull
  public final LinearLayout btnWithdraw;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Filled from ID mapview through the constructor parameter spelled mapView.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ShapeTextView tvDistance;

  public ActivityDistanceMeasurementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout btnClear, @NonNull Button btnDistanceMeasure,
      @NonNull MaterialCardView btnLocation, @NonNull ImageView btnLayers,
      @NonNull LinearLayout btnWithdraw, @NonNull ImageView btnZoomIn,
      @NonNull ImageView btnZoomOut, @NonNull AppCompatImageView imgBack, @NonNull MapView mapView,
      @NonNull ShapeTextView tvDistance) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnClear = btnClear;
    this.btnDistanceCeliang = btnDistanceMeasure;
    this.btnLocation = btnLocation;
    this.btnLayers = btnLayers;
    this.btnWithdraw = btnWithdraw;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.imgBack = imgBack;
    this.mapview = mapView;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistanceMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, and the root's layout
    // attributes are not resolved against any container; attaching getRoot is left to the user of
    // the binding.
    return bind(inflater.inflate(R.layout.activity_distance_measurement, null, false));
  }

  @NonNull
  public static ActivityDistanceMeasurementBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the error message.
    int id;
    // Each step sets id before searching, and a null result breaks out of this block, so reaching
    // the return means all sixteen views exist. Example: if btnLocation is absent, the first three
    // lookups succeed, id holds btnLocation's ID at the break, and the exception names it.
    missingId: {
      id = R.id.btn_celiang;
      // Required but never stored: only its presence is checked, yet its absence fails the whole
      // bind.
      MaterialButtonToggleGroup btnCeliang = ViewBindings.findChildViewById(rootView, id);
      if (btnCeliang == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      LinearLayout btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // One field is named differently from its ID: btnTuceng becomes btnLayers.
      id = R.id.btnDistanceCeliang;
      Button btnDistanceMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnDistanceMeasure == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      MaterialCardView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnTuceng;
      ImageView btnLayers = ViewBindings.findChildViewById(rootView, id);
      if (btnLayers == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      LinearLayout btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      ImageView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      // contentPanel, lay_app_bar, titlebar, tvMapGaodeNo and tvTitle are likewise looked up only
      // to make them mandatory; none reaches a field.
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_app_bar;
      RelativeLayout layAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layAppBar == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      ShapeTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMapGaodeNo;
      TextView tvMapGaodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapGaodeNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is not looked up; this cast throws ClassCastException if the layout's top
      // element is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      return new ActivityDistanceMeasurementBinding((RelativeLayout) rootView, rootLayout, btnClear,
          btnDistanceMeasure, btnLocation, btnLayers, btnWithdraw, btnZoomIn, btnZoomOut, imgBack,
          mapview, tvDistance);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
