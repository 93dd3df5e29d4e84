/*
 * Binds a point-of-interest panel layout, rooted at a ShapeConstraintLayout, to typed references
 * for its close image, two ShapeLinearLayout action rows and its title and address text. inflate
 * builds a detached tree and passes it to bind, which checks six child ids in a fixed order. A
 * missing child stops the search and raises NullPointerException naming it; a complete set yields
 * the binding.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutPoiPanelBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClosePoiView;

  @NonNull
  public final ShapeLinearLayout llNavi;

  @NonNull
  public final ShapeLinearLayout llPanorama;

  @NonNull
  public final TextView poiAddress;

  @NonNull
  public final TextView poiTitle;

  /**
   * Each argument lands in the field of the same position, so the two ShapeLinearLayout and the
   * two TextView arguments must not be swapped.
   */
  public LayoutPoiPanelBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView btnClosePoiView, @NonNull ShapeLinearLayout llNavi,
      @NonNull ShapeLinearLayout llPanorama, @NonNull TextView poiAddress,
      @NonNull TextView poiTitle) {
    this.rootView = rootView;
    this.btnClosePoiView = btnClosePoiView;
    this.llNavi = llNavi;
    this.llPanorama = llPanorama;
    this.poiAddress = poiAddress;
    this.poiTitle = poiTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPoiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated panel is not attached to any parent; the caller owns adding getRoot() to its
    // container.
    return bind(inflater.inflate(R.layout.layout_poi_panel, null, false));
  }

  @NonNull
  public static LayoutPoiPanelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnClosePoiView;
      AppCompatImageView btnClosePoiView = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePoiView == null) {
        break missingId;
      }

      // imageView must be present for binding to succeed, but it is passed to no field, so a
      // layout without it fails even though the binding never exposes it.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llNavi;
      ShapeLinearLayout llNavi = ViewBindings.findChildViewById(rootView, id);
      if (llNavi == null) {
        break missingId;
      }

      id = R.id.llPanorama;
      ShapeLinearLayout llPanorama = ViewBindings.findChildViewById(rootView, id);
      if (llPanorama == null) {
        break missingId;
      }

      id = R.id.poiAddress;
      TextView poiAddress = ViewBindings.findChildViewById(rootView, id);
      if (poiAddress == null) {
        break missingId;
      }

      // The cast comes after five children are found; a root of another type throws
      // ClassCastException before poiTitle is ever checked.
      ShapeConstraintLayout rootView1 = (ShapeConstraintLayout) rootView;
      id = R.id.poiTitle;
      TextView poiTitle = ViewBindings.findChildViewById(rootView, id);
      if (poiTitle == null) {
        break missingId;
      }

      return new LayoutPoiPanelBinding(rootView1, btnClosePoiView, llNavi,
          llPanorama, poiAddress, poiTitle);
    }
    // Example: if poiAddress is absent the search stops there, id is R.id.poiAddress, and poiTitle
    // and the root cast are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
