/*
 * Binds the share screen's back icon, QR code image and submit label, and exposes the root layout
 * twice. bind looks for the three children and, once all are present, reuses the root itself as
 * rootLayout, so rootView and rootLayout always refer to the same LinearLayout. inflate is the
 * usual entry point and leaves the tree unattached.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

/**
 * Holds the views of R.layout.activity_share_app. rootLayout is the root itself, kept under its id.
 */
public final class ActivityShareAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, so changing one of them, for example its background or padding,
   * changes the other.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TextView tvSubmit;

  public ActivityShareAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgQrCode,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imgBack = imgBack;
    this.imgQrCode = imgQrCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_share_app, null, false));
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root's own id is not looked up, because findChildViewById searches only below
      // rootView; the root is taken by cast instead. The cast comes after the children, so a
      // missing child is reported before a wrong root type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityShareAppBinding((LinearLayout) rootView, rootLayout, imgBack, imgQrCode,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
