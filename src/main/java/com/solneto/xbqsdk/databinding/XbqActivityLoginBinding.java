/*
 * A typed handle on the account screen's layout. inflate builds the tree without a parent, and
 * bind fetches back, title and pager by id. bind returns the binding or throws
 * NullPointerException with the resource name of the first id not found. XbqLoginActivity gets
 * this class through inflateBinding, which needs the static inflate(LayoutInflater) exactly as
 * declared.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlara.swdtgqdt.R;

/**
 * Holds the views of R.layout.xbq_activity_login: back, title and the pager with the login and
 * register pages.
 */
public final class XbqActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public XbqActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching here; the activity adds the root itself with setContentView.
    return bind(inflater.inflate(R.layout.xbq_activity_login, null, false));
  }

  @NonNull
  public static XbqActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of the block leaves the missing id for the
    // message. The lookups run in the order back, title, pager.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; another root throws
      // ClassCastException.
      return new XbqActivityLoginBinding((LinearLayout) rootView, imgBack, tvTitle, viewPager);
    }
    // The message carries the full resource name, for example ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
