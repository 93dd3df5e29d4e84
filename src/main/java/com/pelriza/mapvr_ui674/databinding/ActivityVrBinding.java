/*
 * Binds the activity_vr layout to typed fields so callers need no findViewById calls. inflate
 * builds the tree with no parent and passes it to bind. bind looks up fragmentContainer and then
 * titlebar, and wraps the title bar in its own LayoutTitlebarBinding. It returns a binding only
 * when both views exist; otherwise it throws a NullPointerException naming the first ID not found.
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

public final class ActivityVrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitlebarBinding titlebar;

  public ActivityVrBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitlebarBinding titlebar) {
    this.rootView = rootView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_vr, null, false));
  }

  @NonNull
  public static ActivityVrBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on any break it holds the ID that failed, and the code
    // after the block turns that ID into the error message.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_titlebar = LayoutTitlebarBinding.bind(titlebar);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-ID error.
      return new ActivityVrBinding((ConstraintLayout) rootView, binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
