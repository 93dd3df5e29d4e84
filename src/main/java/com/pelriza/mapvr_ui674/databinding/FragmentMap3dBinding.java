/*
 * Binds the fragment_map3d layout to typed fields, so callers reach its buttons, the map number
 * text and the web view container without searching the tree again. inflate builds the tree with
 * no parent and hands its root to bind. bind looks under that root for eighteen ids in a fixed
 * order. It either returns a binding holding the root plus twelve views or throws, naming the
 * first id it could not find. The other five views are looked up only to confirm they exist and
 * are not kept. Every field is final and set once in the constructor, so each binding stays tied
 * to one inflated tree.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of R.layout.fragment_map3d that callers use. Field names differ from some
 * layout ids: btnDitie is btn_ditie, enlargeButton is btn_enlarge and streetscapeButton is
 * btn_streetscape.
 */
public final class FragmentMap3dBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the root to FrameLayout,
   * so the layout's top element has to be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnDitie;

  @NonNull
  public final MaterialButton enlargeButton;

  @NonNull
  public final LinearLayout btnGongjiao;

  @NonNull
  public final MaterialButton btnLuopan;

  @NonNull
  public final MaterialButton btnMyLocation;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final MaterialButton shrinkButton;

  @NonNull
  public final MaterialButton streetscapeButton;

  @NonNull
  public final LinearLayout btnVr;

  @NonNull
  public final LinearLayout btnYueqiu;

  @NonNull
  public final TextView tvMapNo;

  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * Stores each argument in its field without any lookup or check; bind is the path that first
   * confirms every view exists.
   */
  public FragmentMap3dBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ditieButton,
      @NonNull MaterialButton enlargeButton, @NonNull LinearLayout gongjiaoButton,
      @NonNull MaterialButton luopanButton, @NonNull MaterialButton myLocationButton,
      @NonNull LinearLayout searchButton, @NonNull MaterialButton shrinkButton,
      @NonNull MaterialButton streetscapeButton, @NonNull LinearLayout vrButton,
      @NonNull LinearLayout yueqiuButton, @NonNull TextView mapNoText,
      @NonNull FrameLayout webviewLayout) {
    this.rootView = rootView;
    this.btnDitie = ditieButton;
    this.enlargeButton = enlargeButton;
    this.btnGongjiao = gongjiaoButton;
    this.btnLuopan = luopanButton;
    this.btnMyLocation = myLocationButton;
    this.btnSearch = searchButton;
    this.shrinkButton = shrinkButton;
    this.streetscapeButton = streetscapeButton;
    this.btnVr = vrButton;
    this.btnYueqiu = yueqiuButton;
    this.tvMapNo = mapNoText;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMap3dBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false gives a detached tree, so layout_
    // attributes on the root take no effect until the caller adds getRoot() to a parent.
    return bind(inflater.inflate(R.layout.fragment_map3d, null, false));
  }

  @NonNull
  public static FragmentMap3dBinding bind(@NonNull View rootView) {
    // Every required view must be present; a missing one breaks out with its id.
    int id;
    // The labeled block is left either by the return at its end or by a break. Because id is
    // assigned before each lookup, it holds the id just tried, so after a break it names the view
    // that failed.
    missingId: {
      id = R.id.btn_ditie;
      LinearLayout ditieButton = ViewBindings.findChildViewById(rootView, id);
      if (ditieButton == null) {
        break missingId;
      }

      id = R.id.btn_enlarge;
      MaterialButton enlargeButton = ViewBindings.findChildViewById(rootView, id);
      if (enlargeButton == null) {
        break missingId;
      }

      id = R.id.btn_gongjiao;
      LinearLayout gongjiaoButton = ViewBindings.findChildViewById(rootView, id);
      if (gongjiaoButton == null) {
        break missingId;
      }

      // btnLuopan and btnSearch use camel-case ids while the neighbouring buttons use underscores,
      // so a rename in the layout must keep each spelling.
      id = R.id.btnLuopan;
      MaterialButton luopanButton = ViewBindings.findChildViewById(rootView, id);
      if (luopanButton == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      MaterialButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.btn_shrink;
      MaterialButton shrinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shrinkButton == null) {
        break missingId;
      }

      id = R.id.btn_streetscape;
      MaterialButton streetscapeButton = ViewBindings.findChildViewById(rootView, id);
      if (streetscapeButton == null) {
        break missingId;
      }

      id = R.id.btn_vr;
      LinearLayout vrButton = ViewBindings.findChildViewById(rootView, id);
      if (vrButton == null) {
        break missingId;
      }

      id = R.id.btn_yueqiu;
      LinearLayout yueqiuButton = ViewBindings.findChildViewById(rootView, id);
      if (yueqiuButton == null) {
        break missingId;
      }

      // buttonPanel, fourth_box, img_search, second_box and top_box are only checked for presence;
      // the binding keeps no reference to them, yet removing any of them from the layout still
      // makes bind throw.
      id = R.id.buttonPanel;
      ConstraintLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.fourth_box;
      MaterialCardView fourthBox = ViewBindings.findChildViewById(rootView, id);
      if (fourthBox == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.second_box;
      MaterialCardView secondBox = ViewBindings.findChildViewById(rootView, id);
      if (secondBox == null) {
        break missingId;
      }

      id = R.id.top_box;
      LinearLayout topBox = ViewBindings.findChildViewById(rootView, id);
      if (topBox == null) {
        break missingId;
      }

      id = R.id.tvMapNo;
      TextView mapNoText = ViewBindings.findChildViewById(rootView, id);
      if (mapNoText == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      FrameLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a FrameLayout. Arguments
      // follow the constructor's parameter order; several neighbouring parameters share a type, so
      // a swapped pair would still compile.
      return new FragmentMap3dBinding((FrameLayout) rootView, ditieButton, enlargeButton,
          gongjiaoButton, luopanButton, myLocationButton, searchButton, shrinkButton,
          streetscapeButton, vrButton, yueqiuButton, mapNoText, webviewLayout);
    }
    // Reached only after a break. If btn_enlarge were the first lookup to fail, getResourceName
    // would return a name in the form package:id/btn_enlarge, and that name ends the message.
    // Checks after the failing one never run, so each call reports at most one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
