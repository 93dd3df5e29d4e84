/*
 * Gives typed access to six views of R.layout.activity_live_search under a LinearLayout root: a
 * title bar with back, keyword field and a query view, plus a SmartRefreshLayout wrapping a
 * RecyclerView. inflate builds the tree without a parent and hands it to bind. bind checks each id
 * in declaration order and constructs the binding only when all six are found; otherwise it throws
 * a NullPointerException carrying the first missing id's resource name.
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
 * Holds the views of R.layout.activity_live_search: the search bar and the paged result grid.
 */
public final class ActivityLiveSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatEditText edKeyword;

  /**
   * Declared as a TextView. findChildViewById casts to the type of the variable it is assigned to,
   * so if the layout's img_query is not a TextView or subclass, bind throws ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final TextView imgQuery;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityLiveSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatEditText edKeyword,
      @NonNull TextView imgQuery, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnBack = btnBack;
    this.edKeyword = edKeyword;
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
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent with attachToRoot false means the root's own layout_ attributes are
    // not applied, and the tree belongs to no window until the caller attaches getRoot().
    return bind(inflater.inflate(R.layout.activity_live_search, null, false));
  }

  @NonNull
  public static ActivityLiveSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // R.id.btn_back is one integer shared by every layout that declares it. The search stays
      // under rootView, so a btn_back from another screen is never returned.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ed_keyword;
      AppCompatEditText edKeyword = ViewBindings.findChildViewById(rootView, id);
      if (edKeyword == null) {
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

      // The cast runs only after all six lookups succeed. A root that is not a LinearLayout gives
      // ClassCastException, not the missing-view message.
      return new ActivityLiveSearchBinding((LinearLayout) rootView, titleBar, btnBack, edKeyword,
          imgQuery, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
