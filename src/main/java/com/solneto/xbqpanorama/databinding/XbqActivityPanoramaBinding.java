/*
 * Binds the panorama screen's layout to typed fields. inflate builds the view tree with no parent
 * and hands it to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first one absent. inflateBinding finds bindings
 * through a static inflate(LayoutInflater) looked up by name, so that signature has to stay as it
 * is.
 */
package com.solneto.xbqpanorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqpanorama.R;

/**
 * Holds the views of R.layout.xbq_activity_panorama: the title bar with back and info; the panorama
 * fragment goes into fragmentContainer.
 */
public final class XbqActivityPanoramaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnInfo;

  public XbqActivityPanoramaBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout titleBar, @NonNull AppCompatImageView btnBack,
      @NonNull TextView tvTitle, @NonNull TextView btnInfo) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.btnInfo = btnInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent is given, so the root's layout params are not resolved
    // here. Whoever adds getRoot() to a parent, for example with setContentView, does that.
    return bind(inflater.inflate(R.layout.xbq_activity_panorama, null, false));
  }

  @NonNull
  public static XbqActivityPanoramaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves in id the first view not
    // found, and the throw below reports it. When several views are absent, the order of the
    // lookups decides which one is named.
    missingId: {
      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_info;
      TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout; any other root throws
      // ClassCastException here instead of the missing-view error.
      return new XbqActivityPanoramaBinding((LinearLayout) rootView, titleBar, btnBack, tvTitle,
          btnInfo);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
