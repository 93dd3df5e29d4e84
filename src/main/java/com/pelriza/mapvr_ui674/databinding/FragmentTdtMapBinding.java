/*
 * Binds the fragment_tdt_map layout, whose root is a FrameLayout, to typed fields for its map
 * controls, a text label and a container for web content. inflate creates the layout without a
 * parent and passes its root to bind. bind looks up seventeen children in a fixed order and
 * constructs the binding only if every one is present; otherwise it throws with the resource name
 * of the first missing id. The result is immutable, and getRoot returns the FrameLayout root.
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
 * Binding for fragment_tdt_map. Field names are the ids in camel case; for example,
 * btn_my_location becomes btnMyLocation.
 */
public final class FragmentTdtMapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The btn fields come in two view types. btnDitie, btnGongjiao, btnSearch, btnVr and btnYueqiu
   * are LinearLayout, and the rest are MaterialButton, so MaterialButton-specific calls apply only
   * to the latter.
   */
  @NonNull
  public final LinearLayout btnDitie;

  @NonNull
  public final MaterialButton btnEnlarge;

  @NonNull
  public final LinearLayout btnGongjiao;

  @NonNull
  public final MaterialButton btnLuopan;

  @NonNull
  public final MaterialButton btnMyLocation;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final MaterialButton btnShrink;

  @NonNull
  public final MaterialButton btnStreetscape;

  @NonNull
  public final LinearLayout btnVr;

  @NonNull
  public final LinearLayout btnYueqiu;

  @NonNull
  public final TextView tvMapNo;

  /**
   * This field holds the FrameLayout container itself, not a web view.
   */
  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * Arguments are stored in parameter order. Parameter names drop the btn and tv prefixes, so
   * ditie goes to btnDitie and mapNo goes to tvMapNo.
   */
  public FragmentTdtMapBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ditie,
      @NonNull MaterialButton enlarge, @NonNull LinearLayout gongjiao,
      @NonNull MaterialButton luopan, @NonNull MaterialButton myLocation,
      @NonNull LinearLayout search, @NonNull MaterialButton shrink,
      @NonNull MaterialButton streetscape, @NonNull LinearLayout vr,
      @NonNull LinearLayout yueqiu, @NonNull TextView mapNo,
      @NonNull FrameLayout webviewLayout) {
    this.rootView = rootView;
    this.btnDitie = ditie;
    this.btnEnlarge = enlarge;
    this.btnGongjiao = gongjiao;
    this.btnLuopan = luopan;
    this.btnMyLocation = myLocation;
    this.btnSearch = search;
    this.btnShrink = shrink;
    this.btnStreetscape = streetscape;
    this.btnVr = vr;
    this.btnYueqiu = yueqiu;
    this.tvMapNo = mapNo;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTdtMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned view is the unattached root of the
    // layout, which bind then casts to FrameLayout.
    return bind(inflater.inflate(R.layout.fragment_tdt_map, null, false));
  }

  @NonNull
  public static FragmentTdtMapBinding bind(@NonNull View rootView) {
    // id is kept outside the block so that, after a break, it names the lookup that failed.
    int id;
    // Each null lookup breaks out of this block; falling through to the return means all seventeen
    // views exist.
    missingId: {
      id = R.id.btn_ditie;
      LinearLayout ditie = ViewBindings.findChildViewById(rootView, id);
      if (ditie == null) {
        break missingId;
      }

      id = R.id.btn_enlarge;
      MaterialButton enlarge = ViewBindings.findChildViewById(rootView, id);
      if (enlarge == null) {
        break missingId;
      }

      id = R.id.btn_gongjiao;
      LinearLayout gongjiao = ViewBindings.findChildViewById(rootView, id);
      if (gongjiao == null) {
        break missingId;
      }

      // This id, and btnSearch, tvMapNo, buttonPanel and webviewLayout, are already written in
      // camel case in the layout, so R.id uses them unchanged, unlike the snake-case ids around
      // them.
      id = R.id.btnLuopan;
      MaterialButton luopan = ViewBindings.findChildViewById(rootView, id);
      if (luopan == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      MaterialButton myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.btn_shrink;
      MaterialButton shrink = ViewBindings.findChildViewById(rootView, id);
      if (shrink == null) {
        break missingId;
      }

      id = R.id.btn_streetscape;
      MaterialButton streetscape = ViewBindings.findChildViewById(rootView, id);
      if (streetscape == null) {
        break missingId;
      }

      id = R.id.btn_vr;
      LinearLayout vr = ViewBindings.findChildViewById(rootView, id);
      if (vr == null) {
        break missingId;
      }

      id = R.id.btn_yueqiu;
      LinearLayout yueqiu = ViewBindings.findChildViewById(rootView, id);
      if (yueqiu == null) {
        break missingId;
      }

      // From here the lookups check buttonPanel, the two card boxes, img_search and top_box. Each
      // must exist for bind to succeed, and a view of the wrong class at one of these ids fails
      // with ClassCastException at the typed assignment.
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
      TextView mapNo = ViewBindings.findChildViewById(rootView, id);
      if (mapNo == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      FrameLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of fragment_tdt_map is not a FrameLayout.
      return new FragmentTdtMapBinding((FrameLayout) rootView, ditie, enlarge, gongjiao, luopan,
          myLocation, search, shrink, streetscape, vr, yueqiu, mapNo, webviewLayout);
    }
    // Example: if only webviewLayout is absent, all sixteen earlier lookups pass, id holds
    // R.id.webviewLayout, and the message ends with id/webviewLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
