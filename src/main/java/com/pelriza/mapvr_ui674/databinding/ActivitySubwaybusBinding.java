/*
 * Gives the subway and bus screen typed access to its toolbar, progress bar, tip text and the
 * container that holds the page content. bind checks the four children in the order toolbar,
 * progress_bar, tv_tip, web_container and returns only when all of them exist. Otherwise it
 * throws, naming the first one absent. inflate is a shortcut that inflates activity_subwaybus
 * without a parent and binds it.
 */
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
 * Holds the views of R.layout.activity_subwaybus: the toolbar, the page progress, the tip shown
 * while the city data is missing and the container of the page.
 */
public final class ActivitySubwaybusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayout webContainer;

  public ActivitySubwaybusBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTip, @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.tvTip = tvTip;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubwaybusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent with attachToParent false returns the inflated root itself,
    // detached.
    return bind(inflater.inflate(R.layout.activity_subwaybus, null, false));
  }

  @NonNull
  public static ActivitySubwaybusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so bind fails
      // on toolbar before any other check.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      return new ActivitySubwaybusBinding((LinearLayout) rootView, toolbar, progressBar, tvTip,
          webContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
