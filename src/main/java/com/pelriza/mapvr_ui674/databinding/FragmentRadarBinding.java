/*
 * Binds fragment_radar to typed fields for a compass satellite view and the texts around it, such
 * as accuracy, direction, latitude and longitude. inflate builds a parentless tree and passes it
 * to bind. bind checks ten ids in order under the root and returns a binding with the LinearLayout
 * root and eight views, or throws naming the first id not found. tvPrecisionTitle and tvTitleDes
 * are checked but not stored.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.CompassSatelliteView;

public final class FragmentRadarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CompassSatelliteView, not the CompassSatelliteView2 of the other radar layout, so the
   * view at mCompassRadarView must be this class.
   */
  @NonNull
  public final CompassSatelliteView compassRadarView;

  @NonNull
  public final TextView notLocationTip;

  /**
   * Found under id satelliteType, not satelliteTypeLayout.
   */
  @NonNull
  public final LinearLayout satelliteTypeLayout;

  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final TextView bottomRadarText;

  @NonNull
  public final TextView directionText;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final TextView longitudeText;

  /**
   * Copies its arguments into the fields with no checks; five of its TextView parameters come one
   * after another, so their order must match the field meanings.
   */
  public FragmentRadarBinding(@NonNull LinearLayout rootView,
      @NonNull CompassSatelliteView compassRadarView, @NonNull TextView notLocationTip,
      @NonNull LinearLayout satelliteTypeLayout, @NonNull TextView accuracyText,
      @NonNull TextView bottomRadarText, @NonNull TextView directionText,
      @NonNull TextView latitudeText, @NonNull TextView longitudeText) {
    this.rootView = rootView;
    this.compassRadarView = compassRadarView;
    this.notLocationTip = notLocationTip;
    this.satelliteTypeLayout = satelliteTypeLayout;
    this.accuracyText = accuracyText;
    this.bottomRadarText = bottomRadarText;
    this.directionText = directionText;
    this.latitudeText = latitudeText;
    this.longitudeText = longitudeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller decides where getRoot() is placed.
    return bind(inflater.inflate(R.layout.fragment_radar, null, false));
  }

  @NonNull
  public static FragmentRadarBinding bind(@NonNull View rootView) {
    // Every required view must be present; a missing one breaks out with its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the lookup that returned null.
    missingId: {
      id = R.id.mCompassRadarView;
      CompassSatelliteView compassRadarView = ViewBindings.findChildViewById(rootView, id);
      if (compassRadarView == null) {
        break missingId;
      }

      id = R.id.notLocationTip;
      TextView notLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (notLocationTip == null) {
        break missingId;
      }

      id = R.id.satelliteType;
      LinearLayout satelliteTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (satelliteTypeLayout == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView accuracyText = ViewBindings.findChildViewById(rootView, id);
      if (accuracyText == null) {
        break missingId;
      }

      id = R.id.tvBottomRadar;
      TextView bottomRadarText = ViewBindings.findChildViewById(rootView, id);
      if (bottomRadarText == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView directionText = ViewBindings.findChildViewById(rootView, id);
      if (directionText == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView latitudeText = ViewBindings.findChildViewById(rootView, id);
      if (latitudeText == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView longitudeText = ViewBindings.findChildViewById(rootView, id);
      if (longitudeText == null) {
        break missingId;
      }

      // tvPrecisionTitle and tvTitleDes only have to exist; they are dropped after these checks.
      id = R.id.tvPrecisionTitle;
      TextView tvPrecisionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecisionTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDes;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentRadarBinding((LinearLayout) rootView, compassRadarView, notLocationTip,
          satelliteTypeLayout, accuracyText, bottomRadarText, directionText, latitudeText,
          longitudeText);
    }
    // Reached only after a break; the message carries the resource name of the first missing id,
    // and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
