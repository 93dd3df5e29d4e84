/*
 * Binds one row of the satellite list, so the flag image and the four text cells (label, C/N0,
 * elevation, azimuth) are reachable as fields. bind looks up the five children in column order and
 * returns a binding only when every one exists; otherwise it throws, naming the first absent id.
 * inflate creates the row without a parent and binds it.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

/**
 * One satellite row: flag, label, C/N0, elevation and azimuth.
 */
public final class ItemSatelliteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvSatelliteId;

  /**
   * The row only holds the views and formats nothing, so whatever text and units appear in these
   * cells come from the caller.
   */
  @NonNull
  public final TextView tvCn0;

  @NonNull
  public final TextView tvElevation;

  @NonNull
  public final TextView tvAzimuth;

  public ItemSatelliteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull TextView tvSatelliteId, @NonNull TextView tvCn0, @NonNull TextView tvElevation,
      @NonNull TextView tvAzimuth) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvSatelliteId = tvSatelliteId;
    this.tvCn0 = tvCn0;
    this.tvElevation = tvElevation;
    this.tvAzimuth = tvAzimuth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_satellite, null, false));
  }

  @NonNull
  public static ItemSatelliteBinding bind(@NonNull View rootView) {
    // Example: if tv_cn0 is missing, id is R.id.tv_cn0 when the block exits, and tv_elevation and
    // tv_azimuth are never looked up.
    int id;
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_satellite_id;
      TextView tvSatelliteId = ViewBindings.findChildViewById(rootView, id);
      if (tvSatelliteId == null) {
        break missingId;
      }

      id = R.id.tv_cn0;
      TextView tvCn0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCn0 == null) {
        break missingId;
      }

      id = R.id.tv_elevation;
      TextView tvElevation = ViewBindings.findChildViewById(rootView, id);
      if (tvElevation == null) {
        break missingId;
      }

      id = R.id.tv_azimuth;
      TextView tvAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAzimuth == null) {
        break missingId;
      }

      return new ItemSatelliteBinding((LinearLayout) rootView, ivFlag, tvSatelliteId, tvCn0,
          tvElevation, tvAzimuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
