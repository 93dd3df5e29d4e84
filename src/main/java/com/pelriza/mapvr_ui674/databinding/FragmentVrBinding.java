/*
 * Binds the fragment_vr layout to its search card, list, refresh layout and search panel under a
 * LinearLayout root. inflate creates the layout with no parent, and bind checks the four child ids
 * in order. bind builds the binding only when all four are found, and otherwise throws with the
 * missing id's resource name.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Here btnSearch is a MaterialCardView. The same field name is an ImageView in
   * FragmentViewBinding and a LinearLayout in FragmentTdtMapBinding, so code shared across these
   * bindings cannot assume one type.
   */
  @NonNull
  public final MaterialCardView btnSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchPanel;

  /**
   * The search parameter is stored as btnSearch; the other parameters keep their field names.
   */
  public FragmentVrBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView search,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout searchPanel) {
    this.rootView = rootView;
    this.btnSearch = search;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchPanel = searchPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVrBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_vr, null, false));
  }

  @NonNull
  public static FragmentVrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_search;
      MaterialCardView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The lookup uses R.id.refreshlayout, all lowercase, yet the result is stored in the
      // refreshLayout field. FragmentViewClassifyBinding uses R.id.refreshLayout instead, so the
      // two ids are not interchangeable.
      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.searchPanel;
      RelativeLayout searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of fragment_vr is not a LinearLayout.
      return new FragmentVrBinding((LinearLayout) rootView, search, recyclerview, refreshlayout,
          searchPanel);
    }
    // Example: if searchPanel is the only view absent, the first three lookups pass and the
    // message names searchPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
