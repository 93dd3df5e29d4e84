/*
 * Binds the fragment_view layout: a LinearLayout root holding a search image, two included tab
 * views, a bottom tab row and a ViewPager2. bind finds each child in order and wraps both included
 * tabs in ViewFragmentTabBinding objects. It then returns the composite binding, or throws naming
 * the first missing id. inflate is the entry point that builds the layout without a parent.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlara.swdtgqdt.R;

public final class FragmentViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnSearch;

  /**
   * guoneiTab and guowaiTab are nested bindings, not views; each is built from the included layout
   * found at its id.
   */
  @NonNull
  public final ViewFragmentTabBinding guoneiTab;

  @NonNull
  public final ViewFragmentTabBinding guowaiTab;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView search,
      @NonNull ViewFragmentTabBinding guoneiTab, @NonNull ViewFragmentTabBinding guowaiTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnSearch = search;
    this.guoneiTab = guoneiTab;
    this.guowaiTab = guowaiTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_view, null, false));
  }

  @NonNull
  public static FragmentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_tab;
      LinearLayout bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.guonei_tab;
      // The include is fetched as a plain View, and ViewFragmentTabBinding.bind then resolves its
      // children. That call runs only after the null check passes, so it never receives a null
      // root.
      View guoneiTab = ViewBindings.findChildViewById(rootView, id);
      if (guoneiTab == null) {
        break missingId;
      }
      ViewFragmentTabBinding binding_guoneiTab = ViewFragmentTabBinding.bind(guoneiTab);

      id = R.id.guowai_tab;
      View guowaiTab = ViewBindings.findChildViewById(rootView, id);
      if (guowaiTab == null) {
        break missingId;
      }
      ViewFragmentTabBinding binding_guowaiTab = ViewFragmentTabBinding.bind(guowaiTab);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootLayout and rootView receive the same object, and the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new FragmentViewBinding((LinearLayout) rootView, rootLayout, search, binding_guoneiTab,
          binding_guowaiTab, viewPager);
    }
    // Example: if guowai_tab is absent, bottom_tab, btn_search and guonei_tab pass and the guonei
    // tab binding is already built, then id holds R.id.guowai_tab and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
