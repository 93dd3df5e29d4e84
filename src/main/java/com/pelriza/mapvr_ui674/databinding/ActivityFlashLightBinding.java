/*
 * Binds the flashlight screen layout to typed references for the back button, the toggle button
 * and the flashlight icon. inflate builds the tree detached and hands it to bind, which checks
 * five IDs in order and throws at the first one missing. The top title and its text must be
 * present but are not kept.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityFlashLightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnToggleFlashlight;

  @NonNull
  public final AppCompatImageView flashlightIcon;

  /**
   * Assigns only, with no lookups or run-time null checks.
   */
  public ActivityFlashLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnToggleFlashlight,
      @NonNull AppCompatImageView flashlightIcon) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnToggleFlashlight = btnToggleFlashlight;
    this.flashlightIcon = flashlightIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashLightBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached to anything.
    return bind(inflater.inflate(R.layout.activity_flash_light, null, false));
  }

  @NonNull
  public static ActivityFlashLightBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnToggleFlashlight;
      MaterialButton btnToggleFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFlashlight == null) {
        break missingId;
      }

      id = R.id.flashlightIcon;
      AppCompatImageView flashlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashlightIcon == null) {
        break missingId;
      }

      // top_title and tv_title are required but not stored; if either is missing, the whole bind
      // fails.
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFlashLightBinding((ConstraintLayout) rootView, btnBack,
          btnToggleFlashlight, flashlightIcon);
    }
    // Reached only by a break; the message carries the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
