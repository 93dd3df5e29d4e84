/*
 * Exposes the activity_area_measurement layout's map view, buttons, toggle group and info text as
 * typed final fields. inflate creates the tree detached and passes its root to bind, which
 * searches for fourteen child ids in sequence. It throws NullPointerException naming the first id
 * that is absent. When every id resolves, bind casts the root to RelativeLayout, uses that one
 * object for both rootView and rootLayout, and passes the found views to the constructor. Callers
 * then read the views through these fields after bind returns.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.baidu.mapapi.map.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAreaMeasurementBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * bind passes the same root object here and to rootView, so the two fields refer to one view.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final MaterialButton btnArea;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnDistance;

    /**
     * Unlike most of the neighbouring controls this is a MaterialCardView, not a MaterialButton,
     * and is found under R.id.btnLocation.
     */
    @NonNull
    public final MaterialCardView btnLocation;

    @NonNull
    public final MaterialButton btnReset;

    /**
     * Holds the ImageView with id btnTuceng; the constructor parameter keeps that id's name, but
     * this field does not.
     */
    @NonNull
    public final ImageView layerButton;

    @NonNull
    public final MaterialButton btnUndo;

    @NonNull
    public final ImageView btnZoomIn;

    @NonNull
    public final ImageView btnZoomOut;

    @NonNull
    public final ConstraintLayout contentPanel;

    /**
     * This class only locates the map view and calls none of its methods, so anything the map
     * needs from the activity must be done by the caller.
     */
    @NonNull
    public final MapView mapview;

    /**
     * Holds the MaterialButtonToggleGroup whose id is tabs.
     */
    @NonNull
    public final MaterialButtonToggleGroup tabGroup;

    /**
     * Holds the TextView whose id is tvInfo.
     */
    @NonNull
    public final TextView infoText;

    /**
     * Parameter order must match the argument order in bind. Several neighbours share a type, so
     * swapping btnZoomIn and btnZoomOut, or two MaterialButtons, would still compile and put the
     * wrong view in each field.
     */
    public ActivityAreaMeasurementBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootLayout,
            @NonNull MaterialButton btnArea, @NonNull MaterialButton btnBack,
            @NonNull MaterialButton btnDistance, @NonNull MaterialCardView btnLocation,
            @NonNull MaterialButton btnReset, @NonNull ImageView btnTuceng,
            @NonNull MaterialButton btnUndo, @NonNull ImageView btnZoomIn,
            @NonNull ImageView btnZoomOut, @NonNull ConstraintLayout contentPanel,
            @NonNull MapView mapview, @NonNull MaterialButtonToggleGroup tabs,
            @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.btnArea = btnArea;
        this.btnBack = btnBack;
        this.btnDistance = btnDistance;
        this.btnLocation = btnLocation;
        this.btnReset = btnReset;
        this.layerButton = btnTuceng;
        this.btnUndo = btnUndo;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.contentPanel = contentPanel;
        this.mapview = mapview;
        this.tabGroup = tabs;
        this.infoText = tvInfo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the inflated tree unattached; the caller adds getRoot() to its
        // window or container.
        return bind(inflater.inflate(R.layout.activity_area_measurement, null, false));
    }

    @NonNull
    public static ActivityAreaMeasurementBinding bind(@NonNull View rootView) {
        // Any missing required view leaves this block with its id still in "id".
        int id;
        // Lookups stop at the first null, so if btnReset and mapview are both missing, the thrown
        // message names btnReset.
        missingId: {
            id = R.id.btnArea;
            MaterialButton btnArea = ViewBindings.findChildViewById(rootView, id);
            if (btnArea == null) {
                break missingId;
            }

            id = R.id.btnBack;
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDistance;
            MaterialButton btnDistance = ViewBindings.findChildViewById(rootView, id);
            if (btnDistance == null) {
                break missingId;
            }

            id = R.id.btnLocation;
            MaterialCardView btnLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.btnReset;
            MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btnTuceng;
            ImageView btnTuceng = ViewBindings.findChildViewById(rootView, id);
            if (btnTuceng == null) {
                break missingId;
            }

            id = R.id.btnUndo;
            MaterialButton btnUndo = ViewBindings.findChildViewById(rootView, id);
            if (btnUndo == null) {
                break missingId;
            }

            id = R.id.btnZoomIn;
            ImageView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomIn == null) {
                break missingId;
            }

            id = R.id.btnZoomOut;
            ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomOut == null) {
                break missingId;
            }

            id = R.id.contentPanel;
            ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.mapview;
            MapView mapview = ViewBindings.findChildViewById(rootView, id);
            if (mapview == null) {
                break missingId;
            }

            id = R.id.tabs;
            MaterialButtonToggleGroup tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // This last lookup is required too: its absence makes bind throw, although no
            // constructor parameter takes the view.
            id = R.id.tvMapGaodeNo;
            TextView tvMapGaodeNo = ViewBindings.findChildViewById(rootView, id);
            if (tvMapGaodeNo == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a RelativeLayout; the
            // next statement casts the same object again for rootView.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            return new ActivityAreaMeasurementBinding((RelativeLayout) rootView, rootLayout,
                btnArea, btnBack,
                    btnDistance, btnLocation, btnReset, btnTuceng, btnUndo, btnZoomIn, btnZoomOut,
                    contentPanel, mapview, tabs, tvInfo);
        }
        // The numeric id is turned into its resource name so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
