/*
 * Binds a layout whose LinearLayout root must hold a TextView with id tv_text_wanvya, exposing
 * only the root. inflate leads into bind, which verifies that child and throws
 * NullPointerException with the resource name when it is absent.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

public final class YckjComRenlaraSwdtgqdtAdabwh7ActivityAswlzj9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public YckjComRenlaraSwdtgqdtAdabwh7ActivityAswlzj9Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static YckjComRenlaraSwdtgqdtAdabwh7ActivityAswlzj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the result stays detached until the caller adds its root to a
    // container.
    return bind(inflater.inflate(R.layout.yckj_com_renlara_swdtgqdt_adabwh7_activity_aswlzj9, null, false));
  }

  @NonNull
  public static YckjComRenlaraSwdtgqdtAdabwh7ActivityAswlzj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_wanvya;
      // Presence of this TextView is required, but the binding keeps no reference to it; find it
      // through getRoot() when needed.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new YckjComRenlaraSwdtgqdtAdabwh7ActivityAswlzj9Binding((LinearLayout) rootView);
    }
    // Only one id is checked, so a failure here always names tv_text_wanvya.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
