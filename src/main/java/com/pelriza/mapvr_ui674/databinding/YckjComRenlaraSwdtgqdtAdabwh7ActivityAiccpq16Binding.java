/*
 * Binds a layout whose LinearLayout root must contain a TextView with id tv_text_zydbda, keeping
 * only the root as a field. bind checks that single child and either returns the binding or throws
 * NullPointerException naming the missing id.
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

public final class YckjComRenlaraSwdtgqdtAdabwh7ActivityAiccpq16Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public YckjComRenlaraSwdtgqdtAdabwh7ActivityAiccpq16Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static YckjComRenlaraSwdtgqdtAdabwh7ActivityAiccpq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The inflated tree has no parent; the caller attaches getRoot() where it is shown.
    return bind(inflater.inflate(R.layout.yckj_com_renlara_swdtgqdt_adabwh7_activity_aiccpq16, null, false));
  }

  @NonNull
  public static YckjComRenlaraSwdtgqdtAdabwh7ActivityAiccpq16Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zydbda;
      // The lookup only proves the child exists; the TextView is not stored, so callers reach it
      // through getRoot().
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new YckjComRenlaraSwdtgqdtAdabwh7ActivityAiccpq16Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
