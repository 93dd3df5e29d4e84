/*
 * Gives the VR scenic search screen typed access to its title row, back icon, keyword field,
 * search label, refresh wrapper and result grid. inflate builds the view tree and hands it to
 * bind. bind looks up each child once and either returns a binding whose fields are all non-null
 * or throws. Callers keep the binding and use getRoot as the activity content.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_search_vr_scenic: keyword, search and the VR result grid.
 */
public final class ActivitySearchVrScenicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Stores the views as given, with no checks; bind is what guarantees each one was found under
   * rootView.
   */
  public ActivitySearchVrScenicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatEditText etContent, @NonNull TextView tvSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.imgBack = imgBack;
    this.etContent = etContent;
    this.tvSearch = tvSearch;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchVrScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back unattached, and its own layout_ attributes are not
    // applied until something adds it to a parent.
    return bind(inflater.inflate(R.layout.activity_search_vr_scenic, null, false));
  }

  @NonNull
  public static ActivitySearchVrScenicBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySearchVrScenicBinding((LinearLayout) rootView, layoutTitle, imgBack,
          etContent, tvSearch, refreshLayout, rvContent);
    }
    // Example: with et_content absent, lookup stops there and id equals R.id.et_content, so the
    // message ends in its full resource name. refresh_layout and rv_content are never checked, so
    // only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
