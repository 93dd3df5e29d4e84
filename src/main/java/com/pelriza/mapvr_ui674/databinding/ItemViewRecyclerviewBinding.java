/*
 * Binds one scenic spot cell: poster image, VIP badge, title and description. An adapter calls
 * inflate, or bind on a tree it inflated itself, once per cell and then reuses the fields for each
 * item it shows. bind resolves img_poster, img_is_vip, tv_title and tv_description in that order
 * and fails on the first one missing.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

/**
 * One scenic spot cell: poster, VIP badge, title and description.
 */
public final class ItemViewRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPoster;

  /**
   * The same img_is_vip id also appears in the live and search result cells. Each binding searches
   * only within its own root, so it never reaches another cell's badge.
   */
  @NonNull
  public final ImageView imgIsVip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  public ItemViewRecyclerviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPoster,
      @NonNull ImageView imgIsVip, @NonNull TextView tvTitle, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.imgIsVip = imgIsVip;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_view_recyclerview, null, false));
  }

  @NonNull
  public static ItemViewRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_is_vip;
      ImageView imgIsVip = ViewBindings.findChildViewById(rootView, id);
      if (imgIsVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemViewRecyclerviewBinding((LinearLayout) rootView, imgPoster, imgIsVip, tvTitle,
          tvDescription);
    }
    // getResourceName gives the id in package:type/entry form; for example, the name ends in
    // id/tv_description when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
