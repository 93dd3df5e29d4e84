/*
 * Maps the activity_cesu layout's DashboardView4, its readout text views and two further text
 * views to typed fields. inflate builds the tree detached and passes its root to bind, which looks
 * up fourteen child ids in a fixed order. It throws NullPointerException naming the first id that
 * does not resolve. When all ids resolve, bind casts the root to LinearLayout and passes ten of
 * the found views to the constructor. Callers then read every view through these final fields.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.pelriza.mapvr_ui674.ui.instrument.gpsspeed.DashboardView4;

public final class ActivityCesuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgBack;

    /**
     * Holds the DashboardView4 found under id mProgressView.
     */
    @NonNull
    public final DashboardView4 progressView;

    /**
     * Holds tvDistance. The readout fields are named differently from their ids: elevationText is
     * tvElevation, latitudeText is tvLatitude, longitudeText is tvLongitude, currentSpeedText is
     * tvSpeedCurrent, and maxSpeedText is tvSpeedMax.
     */
    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView elevationText;

    @NonNull
    public final TextView tvGetPermission;

    @NonNull
    public final TextView latitudeText;

    @NonNull
    public final TextView longitudeText;

    @NonNull
    public final TextView tvOpenGps;

    @NonNull
    public final TextView currentSpeedText;

    @NonNull
    public final TextView maxSpeedText;

    /**
     * Most parameters are TextView, so swapping a pair such as tvLatitude and tvLongitude would
     * compile and put each view in the other's field. Keep this order in step with the call in
     * bind.
     */
    public ActivityCesuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgBack,
            @NonNull DashboardView4 mProgressView, @NonNull TextView tvDistance,
            @NonNull TextView tvElevation, @NonNull TextView tvGetPermission,
            @NonNull TextView tvLatitude, @NonNull TextView tvLongitude,
            @NonNull TextView tvOpenGps, @NonNull TextView tvSpeedCurrent,
            @NonNull TextView tvSpeedMax) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.progressView = mProgressView;
        this.distanceText = tvDistance;
        this.elevationText = tvElevation;
        this.tvGetPermission = tvGetPermission;
        this.latitudeText = tvLatitude;
        this.longitudeText = tvLongitude;
        this.tvOpenGps = tvOpenGps;
        this.currentSpeedText = tvSpeedCurrent;
        this.maxSpeedText = tvSpeedMax;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCesuBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns an unattached tree; the caller attaches
        // getRoot().
        return bind(inflater.inflate(R.layout.activity_cesu, null, false));
    }

    @NonNull
    public static ActivityCesuBinding bind(@NonNull View rootView) {
        // Any missing required view leaves this block with its id still in "id".
        int id;
        // The first id in this order whose lookup returns null is the one reported. With adLayout
        // missing, the message names adLayout and no later id is checked.
        missingId: {
            // adLayout, lay_app_bar, titlebar and tvTitle are required as well: the absence of any
            // of them throws, even though no constructor parameter takes them.
            id = R.id.adLayout;
            LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.lay_app_bar;
            RelativeLayout layAppBar = ViewBindings.findChildViewById(rootView, id);
            if (layAppBar == null) {
                break missingId;
            }

            id = R.id.mProgressView;
            DashboardView4 mProgressView = ViewBindings.findChildViewById(rootView, id);
            if (mProgressView == null) {
                break missingId;
            }

            id = R.id.titlebar;
            RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvElevation;
            TextView tvElevation = ViewBindings.findChildViewById(rootView, id);
            if (tvElevation == null) {
                break missingId;
            }

            id = R.id.tvGetPermission;
            TextView tvGetPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvGetPermission == null) {
                break missingId;
            }

            id = R.id.tvLatitude;
            TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
            if (tvLatitude == null) {
                break missingId;
            }

            id = R.id.tvLongitude;
            TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
            if (tvLongitude == null) {
                break missingId;
            }

            id = R.id.tvOpenGps;
            TextView tvOpenGps = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenGps == null) {
                break missingId;
            }

            id = R.id.tvSpeedCurrent;
            TextView tvSpeedCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedCurrent == null) {
                break missingId;
            }

            id = R.id.tvSpeedMax;
            TextView tvSpeedMax = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedMax == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityCesuBinding((LinearLayout) rootView, imgBack, mProgressView,
                    tvDistance, tvElevation, tvGetPermission, tvLatitude, tvLongitude, tvOpenGps,
                    tvSpeedCurrent, tvSpeedMax);
        }
        // The message carries the missing view's resource name, taken from whatever id held when
        // the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
