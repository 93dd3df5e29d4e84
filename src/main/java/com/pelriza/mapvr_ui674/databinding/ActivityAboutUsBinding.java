/*
 * Binds the views of the activity_about_us layout to typed fields so callers can reach them
 * without their own findViewById calls. inflate builds the layout with no parent and passes its
 * root to bind. bind looks up each required child id in a fixed order and throws on the first one
 * that is absent. Otherwise it casts the root to LinearLayout and hands the found views to the
 * constructor, and getRoot returns that root so the caller can attach it.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView appIcon;

    /**
     * Holds the view whose id is img_back, so the field name does not match the id.
     */
    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final TextView kefuyouxiang;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvVersion;

    /**
     * Stores the references as given with no checks; only bind verifies that each view exists in
     * the tree.
     */
    public ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
            @NonNull AppCompatImageView backImage, @NonNull TextView kefuyouxiang,
            @NonNull TextView tvAppName, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.backImage = backImage;
        this.kefuyouxiang = kefuyouxiang;
        this.tvAppName = tvAppName;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns a detached tree, so the
        // caller must attach getRoot() itself, for example as an activity's content view.
        return bind(inflater.inflate(R.layout.activity_about_us, null, false));
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Any missing required view leaves this block with its id still in "id".
        int id;
        // Lookups run in this order and stop at the first null, so if both img_back and tv_title
        // are missing the message names only img_back.
        missingId: {
            id = R.id.appIcon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.kefuyouxiang;
            TextView kefuyouxiang = ViewBindings.findChildViewById(rootView, id);
            if (kefuyouxiang == null) {
                break missingId;
            }

            // top_title and tv_title are required as well: if either is absent bind throws, even
            // though the constructor takes no argument for them.
            id = R.id.top_title;
            RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new ActivityAboutUsBinding((LinearLayout) rootView, appIcon, backImage,
                    kefuyouxiang, tvAppName, tvVersion);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
