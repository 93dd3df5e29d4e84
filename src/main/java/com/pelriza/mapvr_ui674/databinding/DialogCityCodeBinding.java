/*
 * Binds the dialog_city_code layout. bind requires a child with ID recycler and returns a binding
 * that holds only the LinearLayout root, or throws naming recycler when it is absent.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

public final class DialogCityCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogCityCodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate passes a null parent, so the root view comes back unattached and without parent
    // layout params.
    return bind(inflater.inflate(R.layout.dialog_city_code, null, false));
  }

  @NonNull
  public static DialogCityCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-ID error.
      return new DialogCityCodeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
