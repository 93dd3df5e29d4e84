/*
 * Adds only a public isInScrollingContainer field to the satellite radar. Drawing and all setters
 * are inherited unchanged.
 */
package com.pelriza.mapvr_ui674.ui.instrument.gpsradar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The satellite radar of the satellites screen, which holds a redraw back while its own
 * isInScrollingContainer flag is set (false unless a caller sets it).
 */
public class CompassSatelliteView2 extends CompassSatelliteView {
    public boolean isInScrollingContainer;

    public CompassSatelliteView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
