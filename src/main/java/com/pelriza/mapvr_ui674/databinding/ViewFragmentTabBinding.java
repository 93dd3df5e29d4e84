/*
 * Binds one tab of the fragment's tab bar: the tab root, its icon and its label. bind finds icon
 * and text below the root and then reuses the root itself as layout, so rootView and layout are
 * the same LinearLayout. inflate creates a detached tab and binds it.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

/**
 * Holds one tab of fragment_view: the whole tab (root, kept as layout), its icon and its label.
 */
public final class ViewFragmentTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An alias of rootView, not a separate child; listeners or state set on either one act on the
   * same tab view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public ViewFragmentTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_fragment_tab, null, false));
  }

  @NonNull
  public static ViewFragmentTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup, because findChildViewById never matches
      // rootView itself.
      LinearLayout layout = (LinearLayout) rootView;

      return new ViewFragmentTabBinding((LinearLayout) rootView, layout, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
