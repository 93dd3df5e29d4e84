/*
 * Gives typed access to four views of R.layout.activity_live_report under a LinearLayout root.
 * inflate builds the tree with no parent and passes it to bind. bind looks each view up by id
 * under that root in a fixed order, then either stores all four or throws naming the first id it
 * could not find. The root is not attached anywhere, so the caller must add getRoot() to a window
 * or parent itself.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

/**
 * Holds the views of R.layout.activity_live_report: back, the reported video's title, the text and
 * submit.
 */
public final class ActivityLiveReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatEditText edDescriptionYourProblem;

  @NonNull
  public final TextView tvSubmit;

  public ActivityLiveReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView tvTitle,
      @NonNull AppCompatEditText edDescriptionYourProblem, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.edDescriptionYourProblem = edDescriptionYourProblem;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveReportBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_live_report, null, false));
  }

  @NonNull
  public static ActivityLiveReportBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if tv_title is absent, btn_back is found and tvTitle is null. The block then exits with id
    // equal to R.id.tv_title, the message names tv_title, and the last two views are never looked
    // up.
    int id;
    missingId: {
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

      id = R.id.ed_description_your_problem;
      AppCompatEditText edDescriptionYourProblem = ViewBindings.findChildViewById(rootView, id);
      if (edDescriptionYourProblem == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityLiveReportBinding((LinearLayout) rootView, btnBack, tvTitle,
          edDescriptionYourProblem, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
