/*
 * Binds one scenic spot in the search results: picture, VIP badge, name and introduction. bind
 * checks img_scenic_spot, img_is_vip, tv_scenic_spot_name and tv_intro in turn, and returns the
 * binding only when all four are present. inflate creates the cell unattached and passes it to
 * bind.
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
 * One scenic spot cell of the search results: picture, VIP badge, name and introduction.
 */
public final class ItemViewSearchResultRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgScenicSpot;

  @NonNull
  public final ImageView imgIsVip;

  @NonNull
  public final TextView tvScenicSpotName;

  @NonNull
  public final TextView tvIntro;

  /**
   * The fields are final and set only here, so a binding points at the same views for its whole
   * life.
   */
  public ItemViewSearchResultRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScenicSpot, @NonNull ImageView imgIsVip,
      @NonNull TextView tvScenicSpotName, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.imgScenicSpot = imgScenicSpot;
    this.imgIsVip = imgIsVip;
    this.tvScenicSpotName = tvScenicSpotName;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSearchResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_view_search_result_recyclerview, null, false));
  }

  @NonNull
  public static ItemViewSearchResultRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both img_scenic_spot and tv_intro absent,
      // the error names img_scenic_spot.
      id = R.id.img_scenic_spot;
      ImageView imgScenicSpot = ViewBindings.findChildViewById(rootView, id);
      if (imgScenicSpot == null) {
        break missingId;
      }

      id = R.id.img_is_vip;
      ImageView imgIsVip = ViewBindings.findChildViewById(rootView, id);
      if (imgIsVip == null) {
        break missingId;
      }

      id = R.id.tv_scenic_spot_name;
      TextView tvScenicSpotName = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicSpotName == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // The root cast comes last, after every child was found, so a wrong root type only surfaces
      // once the children are complete.
      return new ItemViewSearchResultRecyclerviewBinding((LinearLayout) rootView, imgScenicSpot,
          imgIsVip, tvScenicSpotName, tvIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
