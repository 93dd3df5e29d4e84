/*
 * Binds the ViewPager2 and XbqBottomBar of R.layout.activity_main under a LinearLayout root.
 * inflate builds the tree without a parent, and bind checks both ids in turn, throwing with the
 * first missing one's resource name.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlara.swdtgqdt.R;
import com.solneto.xbqsdk.component.widget.XbqBottomBar;

/**
 * Holds the views of R.layout.activity_main: the tab pager and the bottom bar that switches it.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final XbqBottomBar bottomBar;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull XbqBottomBar bottomBar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are written in camelCase in the layout, so R.id.viewPager and R.id.bottomBar
      // change name here whenever the XML ids change.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      XbqBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Reached only when both views exist. The binding keeps the same instances, so the pager and
      // bar set up through it are the ones on screen once the root is shown.
      return new ActivityMainBinding((LinearLayout) rootView, viewPager, bottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
