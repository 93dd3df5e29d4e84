/*
 * Binds the fragment_instrument layout to nine LinearLayout rows plus the root. inflate creates
 * the tree without a parent; bind then checks eleven IDs in sequence, the nine btn_ rows followed
 * by top_title and tv_title. It builds the binding only when every one of them resolves. The first
 * ID whose lookup returns null ends the labeled block, and its resource name goes into the
 * NullPointerException message.
 */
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
 * Wraps fragment_instrument; nine LinearLayout fields come from the btn_ IDs in camel case.
 */
public final class FragmentInstrumentBinding implements ViewBinding {
  /**
   * rootView is the same object that getRoot returns and is typed LinearLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCeliang;

  @NonNull
  public final LinearLayout btnCesu;

  @NonNull
  public final LinearLayout btnGpsLaida;

  @NonNull
  public final LinearLayout btnGuahuajiaozhun;

  @NonNull
  public final LinearLayout btnKongtianweixing;

  @NonNull
  public final LinearLayout btnLuopan;

  @NonNull
  public final LinearLayout btnShoudiantong;

  @NonNull
  public final LinearLayout btnShuipingyi;

  @NonNull
  public final LinearLayout btnZhinanzhen;

  /**
   * The parameter names differ from the fields they fill: measureLayout goes to btnCeliang,
   * speedLayout to btnCesu, gpsLayout to btnGpsLaida, calibrationLayout to btnGuahuajiaozhun,
   * satelliteLayout to btnKongtianweixing, compassLayout to btnLuopan, flashlightLayout to
   * btnShoudiantong, levelLayout to btnShuipingyi and needleLayout to btnZhinanzhen.
   */
  public FragmentInstrumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout measureLayout, @NonNull LinearLayout speedLayout,
      @NonNull LinearLayout gpsLayout, @NonNull LinearLayout calibrationLayout,
      @NonNull LinearLayout satelliteLayout, @NonNull LinearLayout compassLayout,
      @NonNull LinearLayout flashlightLayout, @NonNull LinearLayout levelLayout,
      @NonNull LinearLayout needleLayout) {
    this.rootView = rootView;
    this.btnCeliang = measureLayout;
    this.btnCesu = speedLayout;
    this.btnGpsLaida = gpsLayout;
    this.btnGuahuajiaozhun = calibrationLayout;
    this.btnKongtianweixing = satelliteLayout;
    this.btnLuopan = compassLayout;
    this.btnShoudiantong = flashlightLayout;
    this.btnShuipingyi = levelLayout;
    this.btnZhinanzhen = needleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller gets a detached root and must attach
    // it itself.
    return bind(inflater.inflate(R.layout.fragment_instrument, null, false));
  }

  @NonNull
  public static FragmentInstrumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID in id before looking it up, so a break leaves id pointing at the
      // missing view. For example, if only btn_luopan were absent, the first five checks pass and
      // the error names btn_luopan.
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

      // top_title and tv_title must also exist for bind to succeed, though neither is passed to
      // the constructor.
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
      // btn_celiang to btnCeliang, btn_cesu to btnCesu, btn_gps_laida to btnGpsLaida, and so on
      // through btn_zhinanzhen to btnZhinanzhen. Reordering compiles but mislabels the fields.
      return new FragmentInstrumentBinding((LinearLayout) rootView, btnCeliang, btnCesu,
          btnGpsLaida, btnGuahuajiaozhun, btnKongtianweixing, btnLuopan, btnShoudiantong,
          btnShuipingyi, btnZhinanzhen);
    }
    // A missing view among any of the eleven IDs lands here. The exception is a
    // NullPointerException thrown by bind, so it also surfaces from inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
