/*
 * Gives typed access to four views of R.layout.activity_liveplayer_vertical under a LinearLayout
 * root. inflate builds the tree with no parent and passes it to bind. bind finds each child by id
 * in field order and returns a binding holding those exact instances, or throws naming the first
 * id that was not found. Callers use the fields directly, and getRoot returns the same view that
 * was given to bind.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Holds the views of R.layout.activity_liveplayer_vertical: title bar with back and report, and the
 * player.
 */
public final class ActivityLiveplayerVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * btnJubao is typed as a TextView, not a button class. The layout's btn_jubao must be a TextView
   * or subclass for bind to succeed.
   */
  @NonNull
  public final TextView btnJubao;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  public ActivityLiveplayerVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView tvTitle, @NonNull TextView btnJubao,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.btnJubao = btnJubao;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveplayerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_liveplayer_vertical, null, false));
  }

  @NonNull
  public static ActivityLiveplayerVerticalBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so the exception names exactly the view that was
    // null. For example, with btn_back and tv_title present but btn_jubao absent, the message
    // names btn_jubao and video_player is never searched.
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

      id = R.id.btn_jubao;
      TextView btnJubao = ViewBindings.findChildViewById(rootView, id);
      if (btnJubao == null) {
        break missingId;
      }

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast happens last, after all four views are known to exist, so a wrong root type
      // surfaces as ClassCastException only once every id has been found.
      return new ActivityLiveplayerVerticalBinding((LinearLayout) rootView, btnBack, tvTitle,
          btnJubao, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
