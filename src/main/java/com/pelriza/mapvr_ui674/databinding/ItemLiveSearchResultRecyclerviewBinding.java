/*
 * Binds one cell of the live search results, so an adapter can fill the thumbnail, VIP badge and
 * title without searching the view tree for each item. inflate or bind runs once per created cell.
 * bind checks img_thumb, img_is_vip and tv_title in that order and throws on the first one absent.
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
 * One cell of the live search grid: thumbnail, VIP badge and title.
 */
public final class ItemLiveSearchResultRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView imgIsVip;

  @NonNull
  public final TextView tvTitle;

  public ItemLiveSearchResultRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThumb, @NonNull ImageView imgIsVip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.imgIsVip = imgIsVip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSearchResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the cell root's layout_ sizes are not applied, since no parent supplies
    // LayoutParams for them.
    return bind(inflater.inflate(R.layout.item_live_search_result_recyclerview, null, false));
  }

  @NonNull
  public static ItemLiveSearchResultRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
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

      // The cast assumes the cell root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemLiveSearchResultRecyclerviewBinding((LinearLayout) rootView, imgThumb,
          imgIsVip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
