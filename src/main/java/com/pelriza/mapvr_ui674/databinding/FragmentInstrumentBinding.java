package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

/**
 * Wraps fragment_instrument; nine LinearLayout fields come from btn_ IDs whose names differ from
 * the field names.
 */
public final class FragmentInstrumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout measureLayout;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final LinearLayout gpsLayout;

  @NonNull
  public final LinearLayout calibrationLayout;

  @NonNull
  public final LinearLayout satelliteLayout;

  @NonNull
  public final LinearLayout compassLayout;

  @NonNull
  public final LinearLayout flashlightLayout;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final LinearLayout needleLayout;

  /**
   * Parameter order must match the argument list in bind; the compiler cannot catch a swap between
   * these same-typed layouts.
   */
  public FragmentInstrumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout measureLayout, @NonNull LinearLayout speedLayout,
      @NonNull LinearLayout gpsLayout, @NonNull LinearLayout calibrationLayout,
      @NonNull LinearLayout satelliteLayout, @NonNull LinearLayout compassLayout,
      @NonNull LinearLayout flashlightLayout, @NonNull LinearLayout levelLayout,
      @NonNull LinearLayout needleLayout) {
    this.rootView = rootView;
    this.measureLayout = measureLayout;
    this.speedLayout = speedLayout;
    this.gpsLayout = gpsLayout;
    this.calibrationLayout = calibrationLayout;
    this.satelliteLayout = satelliteLayout;
    this.compassLayout = compassLayout;
    this.flashlightLayout = flashlightLayout;
    this.levelLayout = levelLayout;
    this.needleLayout = needleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_instrument, null, false));
  }

  @NonNull
  public static FragmentInstrumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eleven lookups run in order; the first one that returns null ends bind and is the only ID
      // reported.
      id = R.id.btn_celiang;
      LinearLayout btnCeliang = ViewBindings.findChildViewById(rootView, id);
      if (btnCeliang == null) {
        break missingId;
      }

      id = R.id.btn_cesu;
      LinearLayout btnCesu = ViewBindings.findChildViewById(rootView, id);
      if (btnCesu == null) {
        break missingId;
      }

      id = R.id.btn_gps_laida;
      LinearLayout btnGpsLaida = ViewBindings.findChildViewById(rootView, id);
      if (btnGpsLaida == null) {
        break missingId;
      }

      id = R.id.btn_guahuajiaozhun;
      LinearLayout btnGuahuajiaozhun = ViewBindings.findChildViewById(rootView, id);
      if (btnGuahuajiaozhun == null) {
        break missingId;
      }

      id = R.id.btn_kongtianweixing;
      LinearLayout btnKongtianweixing = ViewBindings.findChildViewById(rootView, id);
      if (btnKongtianweixing == null) {
        break missingId;
      }

      id = R.id.btn_luopan;
      LinearLayout btnLuopan = ViewBindings.findChildViewById(rootView, id);
      if (btnLuopan == null) {
        break missingId;
      }

      id = R.id.btn_shoudiantong;
      LinearLayout btnShoudiantong = ViewBindings.findChildViewById(rootView, id);
      if (btnShoudiantong == null) {
        break missingId;
      }

      id = R.id.btn_shuipingyi;
      LinearLayout btnShuipingyi = ViewBindings.findChildViewById(rootView, id);
      if (btnShuipingyi == null) {
        break missingId;
      }

      id = R.id.btn_zhinanzhen;
      LinearLayout btnZhinanzhen = ViewBindings.findChildViewById(rootView, id);
      if (btnZhinanzhen == null) {
        break missingId;
      }

      // top_title and tv_title must be present for bind to succeed, yet neither is stored.
      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are positional and all LinearLayout, so their order alone maps IDs to fields:
      // btn_celiang to measureLayout, btn_cesu to speedLayout, btn_gps_laida to gpsLayout, and so
      // on through btn_zhinanzhen to needleLayout. Reordering compiles but mislabels the fields.
      return new FragmentInstrumentBinding((LinearLayout) rootView, btnCeliang, btnCesu,
          btnGpsLaida, btnGuahuajiaozhun, btnKongtianweixing, btnLuopan, btnShoudiantong,
          btnShuipingyi, btnZhinanzhen);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
