/*
 * Binds one search result row made of a name text and an address text. bind checks tv_name and
 * then tv_address, and only then builds the binding; inflate is a shortcut for creating a row
 * without a parent.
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

/**
 * One place row of the search list: name and address.
 */
public final class ItemSearchRecylcerviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAddress;

  /**
   * Keeps the references exactly as passed; all three are expected to be non-null, which bind
   * guarantees.
   */
  public ItemSearchRecylcerviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecylcerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_search_recylcerview, null, false));
  }

  @NonNull
  public static ItemSearchRecylcerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Both lookups succeeded by this point, so a missing address can never leave a row with only
      // its name bound.
      return new ItemSearchRecylcerviewBinding((LinearLayout) rootView, tvName, tvAddress);
    }
    // When neither view exists, id here is tv_name, because tv_name is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
