/*
 * Binds a layout holding a fragment container and an included title bar. bind checks both IDs in
 * order and throws at the first one missing. It then wraps the title bar in LayoutTitlebarBinding,
 * reachable through the titlebar field; the container is only required, not kept.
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

public final class ActivityKtwxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same cast root as rootView, stored under a second name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutTitlebarBinding titlebar;

  public ActivityKtwxBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityKtwxBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached.
    return bind(inflater.inflate(R.layout.activity_ktwx, null, false));
  }

  @NonNull
  public static ActivityKtwxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // A plain View because it roots an included layout that its own binding wraps next.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Runs only after the title bar was found, and receives that view as its root.
      LayoutTitlebarBinding binding_titlebar = LayoutTitlebarBinding.bind(titlebar);

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityKtwxBinding((ConstraintLayout) rootView, rootLayout, binding_titlebar);
    }
    // Only reached by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
