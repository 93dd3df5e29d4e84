/*
 * Binds the dialog_hint layout. bind looks up no, tv_tips and yes in that order under the
 * LinearLayout root and stores them as noButton, tipsText and yes. If any lookup returns null, the
 * labeled block is left early and a NullPointerException names that ID's resource.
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
import com.hjq.shape.view.ShapeTextView;

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView noButton;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ShapeTextView yes;

  public DialogHintBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView noButton,
      @NonNull TextView tipsText, @NonNull ShapeTextView yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.tipsText = tipsText;
    // The field is named yes while the constructor parameter is yesButton, so callers read it as
    // binding.yes.
    this.yes = yesButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_hint, null, false));
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the lookups run in this order, a layout missing both no and yes reports only no.
      id = R.id.no;
      ShapeTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.yes;
      ShapeTextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // noButton and yes share a type, so swapping these arguments would compile and bind
      // them the wrong way round.
      return new DialogHintBinding((LinearLayout) rootView, no, tvTips, yes);
    }
    // getResourceName gives the full package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
