/*
 * Gives typed access to nine views of R.layout.activity_search_scenic under a LinearLayout root: a
 * top bar with back, a group holding a classify text and arrow, a search field and a search text,
 * and a SmartRefreshLayout around a RecyclerView. inflate builds the tree without a parent and
 * passes it to bind. bind checks every id in field order and builds the binding only when all nine
 * are present; the first absent one ends the checks and is named in a NullPointerException.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
 * Holds the views of R.layout.activity_search_scenic: region switch, keyword, search and the result
 * grid.
 */
public final class ActivitySearchScenicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Bound as a LinearLayout. tvClassify and imgClassifyArrow are found by their own ids anywhere
   * under the root, so bind does not depend on how they are nested.
   */
  @NonNull
  public final LinearLayout searchClassifyChooseGroup;

  @NonNull
  public final TextView tvClassify;

  /**
   * imgClassifyArrow is a plain ImageView while imgBack is an AppCompatImageView; each lookup
   * casts to its own declared type.
   */
  @NonNull
  public final ImageView imgClassifyArrow;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the references. Nothing here checks for null, so bind is the path that guarantees
   * all ten are present.
   */
  public ActivitySearchScenicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topBar,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayout searchClassifyChooseGroup,
      @NonNull TextView tvClassify, @NonNull ImageView imgClassifyArrow,
      @NonNull AppCompatEditText etSearch, @NonNull TextView tvSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.imgBack = imgBack;
    this.searchClassifyChooseGroup = searchClassifyChooseGroup;
    this.tvClassify = tvClassify;
    this.imgClassifyArrow = imgClassifyArrow;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_search_scenic, null, false));
  }

  @NonNull
  public static ActivitySearchScenicBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still identifies the view that
    // came back null. Java's definite assignment holds because every break follows an assignment.
    missingId: {
      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.search_classify_choose_group;
      LinearLayout searchClassifyChooseGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchClassifyChooseGroup == null) {
        break missingId;
      }

      // If search_classify_choose_group exists but tv_classify does not, the block exits with id
      // equal to R.id.tv_classify. The lookups for the arrow, search field, search text, refresh
      // layout and list are then skipped.
      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.img_classify_arrow;
      ImageView imgClassifyArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgClassifyArrow == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all nine lookups succeed. A root of another type
      // throws ClassCastException here.
      return new ActivitySearchScenicBinding((LinearLayout) rootView, topBar, imgBack,
          searchClassifyChooseGroup, tvClassify, imgClassifyArrow, etSearch, tvSearch,
          refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
