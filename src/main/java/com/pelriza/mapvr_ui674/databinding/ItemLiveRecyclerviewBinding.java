/*
 * Binds the item_live_recyclerview layout, whose root is a MaterialCardView, and exposes a VIP
 * marker image, a ShapeImageView and a name TextView. bind checks five child ids in order, and
 * every one must be present for the binding to be built. Otherwise it throws with the resource
 * name of the first missing id. inflate creates the layout without a parent before calling bind.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeImageView;

public final class ItemLiveRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * imgIsVip comes from the img_is_vip id; the constructor parameter for it is named vipImage.
   */
  @NonNull
  public final AppCompatImageView imgIsVip;

  /**
   * imageView is a ShapeImageView, a different class from the AppCompatImageView in imgIsVip, so
   * calls specific to either type need the matching field.
   */
  @NonNull
  public final ShapeImageView imageView;

  @NonNull
  public final TextView liveName;

  public ItemLiveRecyclerviewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView vipImage, @NonNull ShapeImageView imageView,
      @NonNull TextView liveName) {
    this.rootView = rootView;
    this.imgIsVip = vipImage;
    this.imageView = imageView;
    this.liveName = liveName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_live_recyclerview, null, false));
  }

  @NonNull
  public static ItemLiveRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_card is a MaterialCardView inside the MaterialCardView root. It is checked first, so a
      // layout without it fails here before any other lookup.
      id = R.id.img_card;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      // img_view is kept as imageView.
      id = R.id.img_is_vip;
      AppCompatImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // img_live_telecast must be an AppCompatImageView at that id; a view of another class fails
      // with ClassCastException at this assignment.
      id = R.id.img_live_telecast;
      AppCompatImageView imgLiveTelecast = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveTelecast == null) {
        break missingId;
      }

      id = R.id.img_view;
      ShapeImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of item_live_recyclerview is not a
      // MaterialCardView.
      return new ItemLiveRecyclerviewBinding((MaterialCardView) rootView, vipImage, imageView,
          liveName);
    }
    // Example: if tv_live_name is the only view absent, the four earlier lookups succeed, id holds
    // R.id.tv_live_name, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
