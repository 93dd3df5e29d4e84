/*
 * Binds the fragment_view_classify layout to its two RecyclerViews and a SmartRefreshLayout. bind
 * requires all three under a LinearLayout root and otherwise throws with the first missing id's
 * resource name. inflate builds the layout without a parent before calling bind.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentViewClassifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * countryRecyclerview and recyclerview are separate lists found by distinct ids; no adapter or
   * layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView countryRecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This field is found through R.id.refreshLayout with a capital L. That is a different constant
   * from R.id.refreshlayout, which FragmentVrBinding uses.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentViewClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countryRecyclerview, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.countryRecyclerview = countryRecyclerview;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_view_classify, null, false));
  }

  @NonNull
  public static FragmentViewClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_recyclerview;
      RecyclerView countryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of fragment_view_classify is not a
      // LinearLayout.
      return new FragmentViewClassifyBinding((LinearLayout) rootView, countryRecyclerview,
          recyclerview, refreshLayout);
    }
    // The lookup order is country_recyclerview, recyclerview, then refreshLayout, so when both
    // lists are absent the message names country_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
