/*
 * Binds the dialog_navigation layout, whose binding holds only its LinearLayout root. bind still
 * demands seven children, checked in this order: btnBaiduMap, btnGaodeMap, btnTengxunMap,
 * img_close, tv_baidu, tv_gaode and tv_tengxun. It throws for the first one that findChildViewById
 * cannot find.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogNavigationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogNavigationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_navigation, null, false));
  }

  @NonNull
  public static DialogNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is typed by its local variable, so btnBaiduMap and the other two buttons must
      // be ShapeLinearLayout views. A different view type under the same ID fails the implicit
      // cast with ClassCastException, not the null check.
      id = R.id.btnBaiduMap;
      ShapeLinearLayout btnBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (btnBaiduMap == null) {
        break missingId;
      }

      id = R.id.btnGaodeMap;
      ShapeLinearLayout btnGaodeMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGaodeMap == null) {
        break missingId;
      }

      id = R.id.btnTengxunMap;
      ShapeLinearLayout btnTengxunMap = ViewBindings.findChildViewById(rootView, id);
      if (btnTengxunMap == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_baidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      id = R.id.tv_tengxun;
      TextView tvTengxun = ViewBindings.findChildViewById(rootView, id);
      if (tvTengxun == null) {
        break missingId;
      }

      // Reaching here means all seven IDs resolved; callers must find those children again on
      // getRoot(), since none is kept as a field.
      return new DialogNavigationBinding((LinearLayout) rootView);
    }
    // id still holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
