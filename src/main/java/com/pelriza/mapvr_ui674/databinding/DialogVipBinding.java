/*
 * Binds the dialog_vip layout. bind finds btn_close and btn_yes under the ConstraintLayout root
 * and stores them as closeButton and vipButton, throwing a NullPointerException that names the
 * first ID not found.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ShapeTextView vipButton;

  public DialogVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ShapeTextView vipButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the inflated root detached until the caller attaches getRoot().
    return bind(inflater.inflate(R.layout.dialog_vip, null, false));
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_close is checked before btn_yes, so when both are absent the error names btn_close.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      ShapeTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // Arguments map by position: btnClose becomes closeButton and btnYes becomes vipButton. The
      // root must be a ConstraintLayout or the cast throws.
      return new DialogVipBinding((ConstraintLayout) rootView, btnClose, btnYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
