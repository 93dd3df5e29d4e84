/*
 * Gives typed access to seven views of R.layout.activity_search under a LinearLayout root: a top
 * bar with back, a search field, two TextViews, and a SmartRefreshLayout around a RecyclerView.
 * inflate builds the tree with no parent and passes it to bind. bind looks each child up by id in
 * field order and returns a binding that holds those instances, or throws naming the first id it
 * could not find.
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
 * Holds the views of R.layout.activity_search: the search bar and the paged place list.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * btnClear and imgQuery are both TextViews. Each lookup casts to its declared type, so the
   * layout views must be TextViews or subclasses.
   */
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView imgQuery;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topBar,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatEditText etSearch,
      @NonNull TextView btnClear, @NonNull TextView imgQuery,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.btnClear = btnClear;
    this.imgQuery = imgQuery;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not applied,
    // and nothing is shown until the caller attaches getRoot(), for example with setContentView.
    return bind(inflater.inflate(R.layout.activity_search, null, false));
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // R.id.btn_back is the same integer in every layout that declares it. The lookup is confined
      // to rootView, so views with that id on other screens are never returned.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // et_search is the third check. For example, if top_bar and btn_back are present but
      // et_search is missing, the exception names et_search and the four later ids are never
      // searched.
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.img_query;
      TextView imgQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgQuery == null) {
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

      // Reached only when all seven lookups succeed. The root is cast to LinearLayout here, and
      // any other root type throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, topBar, btnBack, etSearch, btnClear,
          imgQuery, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
