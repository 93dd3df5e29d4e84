/*
 * Wraps the item_city_code layout, whose entire content is a single TextView root, so bind has no
 * child lookups and only checks for null and casts.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renlara.swdtgqdt.R;

public final class ItemCityCodeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemCityCodeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_city_code, null, false));
  }

  @NonNull
  public static ItemCityCodeBinding bind(@NonNull View rootView) {
    // A null argument gives a NullPointerException with the message rootView. A root that is not a
    // TextView fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCityCodeBinding((TextView) rootView);
  }
}
