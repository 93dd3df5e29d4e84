/*
 * Binds the single player view of R.layout.activity_liveplayer under a FrameLayout root. inflate
 * creates the tree without a parent, and bind looks up video_player, either returning the binding
 * or throwing with that id's resource name when it is absent.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Holds the player of R.layout.activity_liveplayer, the landscape screen.
 */
public final class ActivityLiveplayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  public ActivityLiveplayerBinding(@NonNull FrameLayout rootView,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_liveplayer, null, false));
  }

  @NonNull
  public static ActivityLiveplayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // With one lookup, reaching this line means video_player was found. The only failure left is
      // a ClassCastException if the root is not a FrameLayout.
      return new ActivityLiveplayerBinding((FrameLayout) rootView, videoPlayer);
    }
    // getResourceName turns the int id into text of the form package:id/video_player for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
