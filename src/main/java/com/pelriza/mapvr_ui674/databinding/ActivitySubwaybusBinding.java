package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

/**
 * Holds the views of R.layout.activity_subwaybus under short names: b is the tip shown while the
 * city data is missing, c the page progress, d the toolbar and e the container of the page.
 */
public final class ActivitySubwaybusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar d;

  @NonNull
  public final ProgressBar c;

  @NonNull
  public final TextView b;

  @NonNull
  public final LinearLayout e;

  public ActivitySubwaybusBinding(@NonNull LinearLayout rootView, @NonNull Toolbar d,
      @NonNull ProgressBar c, @NonNull TextView b, @NonNull LinearLayout e) {
    this.rootView = rootView;
    this.d = d;
    this.c = c;
    this.b = b;
    this.e = e;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubwaybusBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_subwaybus, null, false));
  }

  @NonNull
  public static ActivitySubwaybusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      return new ActivitySubwaybusBinding((LinearLayout) rootView, d, c, b, e);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
