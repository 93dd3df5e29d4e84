/*
 * Binds fragment_moon so callers get its WebView. inflate builds the tree without a parent, and
 * bind requires top_title, tv_title and webview to exist. It keeps only the web view and throws
 * with the first missing id otherwise.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

public final class FragmentMoonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  /**
   * Stores the root and web view as given, without any lookup.
   */
  public FragmentMoonBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_moon, null, false));
  }

  @NonNull
  public static FragmentMoonBinding bind(@NonNull View rootView) {
    // Every required view must be present; a missing one breaks out with its id.
    int id;
    // Checks run top_title, tv_title, then webview, so when more than one is missing the message
    // names the earliest in that order.
    missingId: {
      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires fragment_moon's root to be a LinearLayout; the title views found above
      // are not kept.
      return new FragmentMoonBinding((LinearLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
