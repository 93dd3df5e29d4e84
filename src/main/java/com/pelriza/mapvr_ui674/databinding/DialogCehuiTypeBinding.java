/*
 * Binds a dialog layout with a LinearLayout root to typed references for its two ShapeTextView
 * choice buttons and its ShapeTextView close control. inflate builds the view tree and hands it to
 * bind. bind looks up each child by id and builds the binding only when all three are found.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * 测绘
 */
public final class DialogCehuiTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnJuli;

  @NonNull
  public final ShapeTextView btnMianji;

  @NonNull
  public final ShapeTextView ivClose;

  public DialogCehuiTypeBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnJuli,
      @NonNull ShapeTextView btnMianji, @NonNull ShapeTextView ivClose) {
    this.rootView = rootView;
    this.btnJuli = btnJuli;
    this.btnMianji = btnMianji;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCehuiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // add getRoot() to a window or container itself.
    return bind(inflater.inflate(R.layout.dialog_cehui_type, null, false));
  }

  @NonNull
  public static DialogCehuiTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnJuli;
      ShapeTextView btnJuli = ViewBindings.findChildViewById(rootView, id);
      if (btnJuli == null) {
        break missingId;
      }

      id = R.id.btnMianji;
      ShapeTextView btnMianji = ViewBindings.findChildViewById(rootView, id);
      if (btnMianji == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ShapeTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new DialogCehuiTypeBinding((LinearLayout) rootView, btnJuli, btnMianji, ivClose);
    }
    // id still holds the lookup that failed: if btnJuli was found but btnMianji was not, it is
    // R.id.btnMianji, and getResourceName turns it into the full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
