/*
 * Binds the calibration screen layout to typed references for a bottom surface view, a back button
 * and a line surface view. inflate builds the tree detached and passes it to bind, which checks
 * six IDs in order and throws on the first one absent. The passing views go to the constructor,
 * and the title views are only checked for presence.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.google.android.material.button.MaterialButton;
import com.pelriza.mapvr_ui674.ui.instrument.guahuajiaozhun.BottomSurView;
import com.pelriza.mapvr_ui674.ui.instrument.guahuajiaozhun.FlashlightSurface;
import com.pelriza.mapvr_ui674.ui.instrument.guahuajiaozhun.ToolLevelSurView;

public final class ActivityGuahuaJiaozhunBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the custom BottomSurView found under ID bottomSurView.
   */
  @NonNull
  public final BottomSurView bottomSurView;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * Holds the ToolLevelSurView found under ID lineView.
   */
  @NonNull
  public final ToolLevelSurView lineView;

  // levelView is checked for presence but not kept
  public ActivityGuahuaJiaozhunBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSurView bottomSurView, @NonNull MaterialButton btnBack,
      @NonNull FlashlightSurface levelView, @NonNull ToolLevelSurView lineView) {
    this.rootView = rootView;
    this.bottomSurView = bottomSurView;
    this.btnBack = btnBack;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuahuaJiaozhunBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached.
    return bind(inflater.inflate(R.layout.activity_guahua_jiaozhun, null, false));
  }

  @NonNull
  public static ActivityGuahuaJiaozhunBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the exception can name it after a break.
    int id;
    missingId: {
      id = R.id.bottomSurView;
      BottomSurView bottomSurView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSurView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // findChildViewById returns its generic type, so a view of another class under this ID fails
      // here with ClassCastException rather than returning null.
      id = R.id.levelView;
      FlashlightSurface levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.lineView;
      ToolLevelSurView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // top_title and tv_title must exist, but they are not passed on.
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityGuahuaJiaozhunBinding((RelativeLayout) rootView, bottomSurView, btnBack,
          levelView, lineView);
    }
    // Runs only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
