/*
 * Binds the fragment_map layout to typed fields for its map controls, the map number text and the
 * web view container. inflate builds a parentless tree and passes its root to bind. bind searches
 * beneath that root for eighteen ids in order and returns a binding with the root and thirteen
 * views, or throws with the first id not found. Five looked-up views only have to exist and are
 * not stored. Unlike the 3D layout, enlarge, shrink and my-location are LinearLayouts here, and
 * the streetscape control is kept as its card together with its icon and text views.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of R.layout.fragment_map used by callers. btnStreetscape is id btn_streetscape
 * and streetscapeIcon is id streetscape_icon, so search the layout by id, not by field name.
 */
public final class FragmentMapBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires it to be a FrameLayout because of the cast before
   * construction.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btn3D;

  @NonNull
  public final LinearLayout btnDitie;

  @NonNull
  public final LinearLayout btnEnlarge;

  @NonNull
  public final LinearLayout btnGongjiao;

  @NonNull
  public final LinearLayout btnMyLocation;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout btnShrink;

  /**
   * Holds the streetscape card itself; its image and label are reached through streetscapeIcon and
   * streetscapeText rather than through this card.
   */
  @NonNull
  public final MaterialCardView btnStreetscape;

  @NonNull
  public final LinearLayout btnYueqiu;

  /**
   * Typed as AppCompatImageView, so the layout element with id streetscape_icon has to be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView streetscapeIcon;

  @NonNull
  public final TextView streetscapeText;

  @NonNull
  public final TextView tvMapNo;

  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * Only assigns its arguments to fields. Seven LinearLayout parameters follow each other, so
   * passing them in the wrong order compiles and silently binds the wrong views; bind passes them
   * in field order.
   */
  public FragmentMapBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btn3DLayout,
      @NonNull LinearLayout ditieButton, @NonNull LinearLayout enlargeButton,
      @NonNull LinearLayout gongjiaoButton, @NonNull LinearLayout myLocationButton,
      @NonNull LinearLayout searchButton, @NonNull LinearLayout shrinkButton,
      @NonNull MaterialCardView streetscapeCard, @NonNull LinearLayout yueqiuButton,
      @NonNull AppCompatImageView streetscapeIcon, @NonNull TextView streetscapeText,
      @NonNull TextView mapNoText, @NonNull FrameLayout webviewLayout) {
    this.rootView = rootView;
    this.btn3D = btn3DLayout;
    this.btnDitie = ditieButton;
    this.btnEnlarge = enlargeButton;
    this.btnGongjiao = gongjiaoButton;
    this.btnMyLocation = myLocationButton;
    this.btnSearch = searchButton;
    this.btnShrink = shrinkButton;
    this.btnStreetscape = streetscapeCard;
    this.btnYueqiu = yueqiuButton;
    this.streetscapeIcon = streetscapeIcon;
    this.streetscapeText = streetscapeText;
    this.tvMapNo = mapNoText;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree has no parent, so root layout_ attributes apply only once the caller attaches
    // getRoot() somewhere.
    return bind(inflater.inflate(R.layout.fragment_map, null, false));
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Every required view must be present; a missing one breaks out with its id.
    int id;
    // Each step first writes the id and then looks it up, which keeps id pointing at the failing
    // lookup when a break leaves the block.
    missingId: {
      id = R.id.btn3D;
      LinearLayout btn3DLayout = ViewBindings.findChildViewById(rootView, id);
      if (btn3DLayout == null) {
        break missingId;
      }

      id = R.id.btn_ditie;
      LinearLayout ditieButton = ViewBindings.findChildViewById(rootView, id);
      if (ditieButton == null) {
        break missingId;
      }

      id = R.id.btn_enlarge;
      LinearLayout enlargeButton = ViewBindings.findChildViewById(rootView, id);
      if (enlargeButton == null) {
        break missingId;
      }

      id = R.id.btn_gongjiao;
      LinearLayout gongjiaoButton = ViewBindings.findChildViewById(rootView, id);
      if (gongjiaoButton == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      LinearLayout myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.btn_shrink;
      LinearLayout shrinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shrinkButton == null) {
        break missingId;
      }

      id = R.id.btn_streetscape;
      MaterialCardView streetscapeCard = ViewBindings.findChildViewById(rootView, id);
      if (streetscapeCard == null) {
        break missingId;
      }

      id = R.id.btn_yueqiu;
      LinearLayout yueqiuButton = ViewBindings.findChildViewById(rootView, id);
      if (yueqiuButton == null) {
        break missingId;
      }

      // buttonPanel, fourth_box, img_search, second_box and top_box are required to exist but are
      // discarded after the check.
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

      // findChildViewById is generic, so if this id names a view of another class the assignment
      // fails with ClassCastException instead of the missing-view error below.
      id = R.id.streetscape_icon;
      AppCompatImageView streetscapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (streetscapeIcon == null) {
        break missingId;
      }

      id = R.id.streetscape_text;
      TextView streetscapeText = ViewBindings.findChildViewById(rootView, id);
      if (streetscapeText == null) {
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

      // The FrameLayout cast throws ClassCastException for any other root type. Only the thirteen
      // stored views plus the root are passed; the five checked-only locals go out of scope here.
      return new FragmentMapBinding((FrameLayout) rootView, btn3DLayout, ditieButton,
          enlargeButton, gongjiaoButton, myLocationButton, searchButton, shrinkButton,
          streetscapeCard, yueqiuButton, streetscapeIcon, streetscapeText, mapNoText,
          webviewLayout);
    }
    // Runs only after a break, since the block otherwise returns. The message carries the full
    // resource name of the first failed id, for example package:id/btn3D if btn3D is missing, and
    // the remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
