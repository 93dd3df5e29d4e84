/*
 * Binds the back button and ChaosCompassView of the activity_compass layout to typed fields.
 * inflate builds the tree detached and hands its root to bind. bind checks btnBack, compassView,
 * top_title and tv_title in that order and throws NullPointerException naming the first one
 * missing. Otherwise it casts the root to ConstraintLayout and builds the binding.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.google.android.material.button.MaterialButton;
import com.pelriza.mapvr_ui674.ui.instrument.compass.ChaosCompassView;

public final class ActivityCompassBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the MaterialButton whose id is btnBack; the field name differs from the id.
     */
    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final ChaosCompassView compassView;

    public ActivityCompassBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnBack, @NonNull ChaosCompassView compassView) {
        this.rootView = rootView;
        this.backButton = btnBack;
        this.compassView = compassView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated with no parent, so the caller must attach getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_compass, null, false));
    }

    @NonNull
    public static ActivityCompassBinding bind(@NonNull View rootView) {
        // Any missing required view leaves this block with its id still in "id".
        int id;
        // Lookups stop at the first null: if compassView is missing but btnBack is found, the
        // message names compassView.
        missingId: {
            id = R.id.btnBack;
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.compassView;
            ChaosCompassView compassView = ViewBindings.findChildViewById(rootView, id);
            if (compassView == null) {
                break missingId;
            }

            // top_title and tv_title are still required; either one missing makes bind throw,
            // though neither reaches the constructor.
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

            // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
            return new ActivityCompassBinding((ConstraintLayout) rootView, btnBack, compassView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
