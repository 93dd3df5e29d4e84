/*
 * Binds fragment_radar2 to typed fields: a compass satellite view, a RecyclerView, a divider line,
 * two LinearLayouts and several status texts under a ScrollView root. inflate makes a parentless
 * tree and hands it to bind. bind searches for twelve ids in order and either returns a binding
 * with the root and ten views or throws with the first missing id. llSatelliteList and rootLayout
 * must exist but are not stored. Every field is final and is assigned once in the constructor.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.CompassSatelliteView2;

public final class FragmentRadar2Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast; it comes from the
   * id line.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llLowVersionSatelliteCountLayout;

  @NonNull
  public final LinearLayout llSatelliteGraphicSymbol;

  /**
   * Custom view type; the layout must declare CompassSatelliteView2 at id mCompassRadarView, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CompassSatelliteView2 compassRadarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView notLocationTip;

  @NonNull
  public final TextView invisibleMarkerText;

  @NonNull
  public final TextView lowVersionSatelliteCountText;

  @NonNull
  public final TextView lowVersionSatelliteVisibleText;

  /**
   * Filled from the constructor's visibilityMarkerText parameter and found under id
   * visibilityMarker.
   */
  @NonNull
  public final TextView visibilityMarker;

  /**
   * Assigns each argument to its field and checks nothing. Four TextView parameters sit next to
   * each other, so a wrong order still compiles.
   */
  public FragmentRadar2Binding(@NonNull ScrollView rootView, @NonNull View lineView,
      @NonNull LinearLayout lowVersionSatelliteCountLayout,
      @NonNull LinearLayout satelliteGraphicSymbolLayout,
      @NonNull CompassSatelliteView2 compassRadarView, @NonNull RecyclerView recyclerView,
      @NonNull TextView notLocationTip, @NonNull TextView invisibleMarkerText,
      @NonNull TextView lowVersionSatelliteCountText,
      @NonNull TextView lowVersionSatelliteVisibleText, @NonNull TextView visibilityMarkerText) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.llLowVersionSatelliteCountLayout = lowVersionSatelliteCountLayout;
    this.llSatelliteGraphicSymbol = satelliteGraphicSymbolLayout;
    this.compassRadarView = compassRadarView;
    this.recyclerView = recyclerView;
    this.notLocationTip = notLocationTip;
    this.invisibleMarkerText = invisibleMarkerText;
    this.lowVersionSatelliteCountText = lowVersionSatelliteCountText;
    this.lowVersionSatelliteVisibleText = lowVersionSatelliteVisibleText;
    this.visibilityMarker = visibilityMarkerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadar2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the ScrollView root gets no layout params until the caller adds it
    // to a container.
    return bind(inflater.inflate(R.layout.fragment_radar2, null, false));
  }

  @NonNull
  public static FragmentRadar2Binding bind(@NonNull View rootView) {
    // Every required view must be present; a missing one breaks out with its id.
    int id;
    // The id variable is rewritten before every lookup, so on a break it still holds the id that
    // returned null.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llLowVersionSatelliteCountLayout;
      LinearLayout lowVersionSatelliteCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowVersionSatelliteCountLayout == null) {
        break missingId;
      }

      id = R.id.llSatelliteGraphicSymbol;
      LinearLayout satelliteGraphicSymbolLayout = ViewBindings.findChildViewById(rootView, id);
      if (satelliteGraphicSymbolLayout == null) {
        break missingId;
      }

      // llSatelliteList is required by this check but not stored, so callers cannot reach it
      // through the binding.
      id = R.id.llSatelliteList;
      LinearLayout llSatelliteList = ViewBindings.findChildViewById(rootView, id);
      if (llSatelliteList == null) {
        break missingId;
      }

      id = R.id.mCompassRadarView;
      CompassSatelliteView2 compassRadarView = ViewBindings.findChildViewById(rootView, id);
      if (compassRadarView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.notLocationTip;
      TextView notLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (notLocationTip == null) {
        break missingId;
      }

      // rootLayout is a LinearLayout found beneath the ScrollView root, so it is a different view
      // from rootView; it is required here but discarded.
      id = R.id.rootLayout;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvInvisibleMarker;
      TextView invisibleMarkerText = ViewBindings.findChildViewById(rootView, id);
      if (invisibleMarkerText == null) {
        break missingId;
      }

      id = R.id.tvLowVersionSatelliteCount;
      TextView lowVersionSatelliteCountText = ViewBindings.findChildViewById(rootView, id);
      if (lowVersionSatelliteCountText == null) {
        break missingId;
      }

      id = R.id.tvLowVersionSatelliteVisible;
      TextView lowVersionSatelliteVisibleText = ViewBindings.findChildViewById(rootView, id);
      if (lowVersionSatelliteVisibleText == null) {
        break missingId;
      }

      id = R.id.visibilityMarker;
      TextView visibilityMarkerText = ViewBindings.findChildViewById(rootView, id);
      if (visibilityMarkerText == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if fragment_radar2 has another root type;
      // the line view is passed as lineView and visibilityMarkerText becomes visibilityMarker.
      return new FragmentRadar2Binding((ScrollView) rootView, line, lowVersionSatelliteCountLayout,
          satelliteGraphicSymbolLayout, compassRadarView, recyclerView, notLocationTip,
          invisibleMarkerText, lowVersionSatelliteCountText, lowVersionSatelliteVisibleText,
          visibilityMarkerText);
    }
    // Only reached after a break. getResourceName turns the failed int id into its package:id/name
    // form for the message, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
