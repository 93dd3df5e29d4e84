/*
 * Binds the VIP purchase screen: back icon, product list, agreement text and two pay buttons. bind
 * resolves the five children one after another and builds the binding only after all are found, so
 * callers can attach listeners to every field without null checks. If a layout change drops or
 * renames any of these ids, bind throws at runtime instead of returning a partial binding.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.activity_vip: the product list, the agreement link and the two pay
 * buttons.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final MaterialButton btnBuyWeixin;

  @NonNull
  public final MaterialButton btnBuyZhifubao;

  /**
   * Public but unchecked: constructing this directly with nulls breaks the non-null contract the
   * annotations declare, so bind is the entry point to use.
   */
  public ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvVipAgreement,
      @NonNull MaterialButton btnBuyWeixin, @NonNull MaterialButton btnBuyZhifubao) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.tvVipAgreement = tvVipAgreement;
    this.btnBuyWeixin = btnBuyWeixin;
    this.btnBuyZhifubao = btnBuyZhifubao;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_vip, null, false));
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      // The two buttons are separate fields and lookups; adding another pay button means a new id,
      // field, constructor parameter and lookup here, kept in the same order.
      id = R.id.btn_buy_weixin;
      MaterialButton btnBuyWeixin = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWeixin == null) {
        break missingId;
      }

      id = R.id.btn_buy_zhifubao;
      MaterialButton btnBuyZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyZhifubao == null) {
        break missingId;
      }

      return new ActivityVipBinding((LinearLayout) rootView, imgBack, recyclerView, tvVipAgreement,
          btnBuyWeixin, btnBuyZhifubao);
    }
    // Reached only by a break, while id still holds the lookup that failed. For example, a layout
    // without btn_buy_zhifubao yields a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
