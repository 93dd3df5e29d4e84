/*
 * Binds the item_country_recyclerview row: a LinearLayout root containing a MaterialCardView and a
 * TextView for the country name. bind looks up the card first and then the text, and throws naming
 * the first missing id. inflate creates the row unattached and with no parent, so the root's
 * layout_ attributes are not resolved against a parent.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemCountryRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field is named cardView, while the id and the constructor parameter are spelled cardview;
   * all three refer to the same card.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView countryName;

  public ItemCountryRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardview, @NonNull TextView countryName) {
    this.rootView = rootView;
    this.cardView = cardview;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_country_recyclerview, null, false));
  }

  @NonNull
  public static ItemCountryRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the card is checked first, a row missing both views reports cardview.
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new ItemCountryRecyclerviewBinding((LinearLayout) rootView, cardview, countryName);
    }
    // Example: if tv_country_name is absent, the card lookup passes, id holds
    // R.id.tv_country_name, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
