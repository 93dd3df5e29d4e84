/*
 * Binds the layout that holds a fragment container and an included title bar. bind checks both IDs
 * in order, then wraps the title bar's subtree in LayoutTitlebarBinding so its views are reached
 * through the nested titlebar field. The fragment container must exist but is not kept.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

public final class ActivityGpsradarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutTitlebarBinding titlebar;

  public ActivityGpsradarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull LayoutTitlebarBinding titlebar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsradarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_gpsradar, null, false));
  }

  @NonNull
  public static ActivityGpsradarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Typed as a plain View because it is the root of an included layout that its own binding
      // wraps next.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Runs only after the title bar was found, and receives that view as its root.
      LayoutTitlebarBinding binding_titlebar = LayoutTitlebarBinding.bind(titlebar);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new ActivityGpsradarBinding((ConstraintLayout) rootView, rootLayout, binding_titlebar);
    }
    // Only reached by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
