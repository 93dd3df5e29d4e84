/*
 * Binds the level-meter screen layout to typed references for the back button, two dot images, the
 * meter view, a number label, an axis label and the dots' background container. inflate builds the
 * tree detached and passes it to bind. bind checks eleven IDs in order and throws at the first one
 * absent. Seven of the found views, plus the LinearLayout root, end up in fields, some under names
 * that differ from their IDs.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.google.android.material.button.MaterialButton;
import com.pelriza.mapvr_ui674.ui.instrument.levelmeter.LevelMeterView;

public final class ActivityLevelMeterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the RelativeLayout found under ID relalg1.
   */
  @NonNull
  public final RelativeLayout bgAirLevel;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * Filled from ID imgdot1; imgDot2 likewise comes from imgdot2.
   */
  @NonNull
  public final ImageView imgDot1;

  @NonNull
  public final ImageView imgDot2;

  /**
   * Filled from ID levelView, not from an ID spelled like this field.
   */
  @NonNull
  public final LevelMeterView levelMeterView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvXOrY;

  /**
   * The constructor only assigns, with no lookups or run-time null checks; its parameter order
   * puts bgAirLevel second, so bind passes relalg1 in that slot.
   */
  public ActivityLevelMeterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgAirLevel, @NonNull MaterialButton btnBack,
      @NonNull ImageView imgDot1, @NonNull ImageView imgDot2,
      @NonNull LevelMeterView levelMeterView, @NonNull TextView number, @NonNull TextView tvXOrY) {
    this.rootView = rootView;
    this.bgAirLevel = bgAirLevel;
    this.btnBack = btnBack;
    this.imgDot1 = imgDot1;
    this.imgDot2 = imgDot2;
    this.levelMeterView = levelMeterView;
    this.number = number;
    this.tvXOrY = tvXOrY;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached.
    return bind(inflater.inflate(R.layout.activity_level_meter, null, false));
  }

  @NonNull
  public static ActivityLevelMeterBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it is the ID that was not found. Example: if
    // relalg2 is missing, the first six lookups succeed, and the exception names relalg2.
    int id;
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgdot1;
      ImageView imgdot1 = ViewBindings.findChildViewById(rootView, id);
      if (imgdot1 == null) {
        break missingId;
      }

      id = R.id.imgdot2;
      ImageView imgdot2 = ViewBindings.findChildViewById(rootView, id);
      if (imgdot2 == null) {
        break missingId;
      }

      // findChildViewById returns its generic type, so a view under this ID that is not a
      // LevelMeterView fails with ClassCastException here rather than with the missing-view
      // message.
      id = R.id.levelView;
      LevelMeterView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // relalg1, the dots' track, is kept as bgAirLevel; relalg2, relg2, top_title and tv_title
      // must be present but are not stored.
      id = R.id.relalg1;
      RelativeLayout relalg1 = ViewBindings.findChildViewById(rootView, id);
      if (relalg1 == null) {
        break missingId;
      }

      id = R.id.relalg2;
      RelativeLayout relalg2 = ViewBindings.findChildViewById(rootView, id);
      if (relalg2 == null) {
        break missingId;
      }

      id = R.id.relg2;
      RelativeLayout relg2 = ViewBindings.findChildViewById(rootView, id);
      if (relg2 == null) {
        break missingId;
      }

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

      // The last check; once it passes, all eleven required views exist.
      id = R.id.tvXOrY;
      TextView tvXOrY = ViewBindings.findChildViewById(rootView, id);
      if (tvXOrY == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLevelMeterBinding((LinearLayout) rootView, relalg1, btnBack, imgdot1,
          imgdot2, levelView, number, tvXOrY);
    }
    // Runs only after a break, and reports the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
