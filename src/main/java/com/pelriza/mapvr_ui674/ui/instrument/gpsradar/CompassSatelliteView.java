/*
 * Holds a heading, a satellite list and a flag saying whether constellation types are known, all
 * set by its owner. onDraw rotates the canvas by the negative heading and draws the rings, the
 * cross, the N label and one dot per satellite. The dot's colour comes from colorOf and its fill
 * from isUsedInFix. Only setHaveSatelliteType invalidates the view; after setAzimuth or
 * setSatellites the caller must call invalidate to see the change.
 */
package com.pelriza.mapvr_ui674.ui.instrument.gpsradar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.GnssStatus;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Satellite radar: rings for 0°, 30° and 60° elevation turned against the azimuth so that N points
 * north, and a dot for each satellite at its elevation and azimuth. The dot's colour tells the
 * constellation when the types are known, else whether the satellite is used in the fix; a used
 * satellite is filled, any other outlined.
 */
public class CompassSatelliteView extends View {
    private float azimuth;
    /**
     * setSatellites stores the caller's list itself. Later changes to that list therefore show on
     * the next draw.
     */
    private List<SatelliteInfo> satellites = new ArrayList<>();
    private boolean haveSatelliteType;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CompassSatelliteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#1874CD"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3);
        linePaint.setTextAlign(Paint.Align.CENTER);
        // Only the stroke width is fixed here; colour and style are set for each dot inside
        // onDraw.
        dotPaint.setStrokeWidth(4);
    }

    public float getAzimuth() {
        return azimuth;
    }

    public void setAzimuth(float azimuth) {
        this.azimuth = azimuth;
    }

    public List<SatelliteInfo> getSatellites() {
        return satellites;
    }

    public void setSatellites(List<SatelliteInfo> satellites) {
        this.satellites = satellites;
    }

    public boolean getHaveSatelliteType() {
        return haveSatelliteType;
    }

    public void setHaveSatelliteType(boolean haveSatelliteType) {
        this.haveSatelliteType = haveSatelliteType;
        invalidate();
    }

    private int colorOf(SatelliteInfo satellite) {
        // Without constellation types, the colour only separates satellites used in the fix from
        // the rest.
        if (!haveSatelliteType) {
            return satellite.isUsedInFix() ? Color.parseColor("#2E9D4F") : Color.GRAY;
        }
        // Constellations other than these four, such as QZSS or SBAS, fall through to gray.
        switch (satellite.getType()) {
            case GnssStatus.CONSTELLATION_GPS:
                return Color.parseColor("#1874CD");
            case GnssStatus.CONSTELLATION_BEIDOU:
                return Color.parseColor("#E53935");
            case GnssStatus.CONSTELLATION_GLONASS:
                return Color.parseColor("#2E9D4F");
            case GnssStatus.CONSTELLATION_GALILEO:
                return Color.parseColor("#FFC107");
            default:
                return Color.GRAY;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is 90% of the shorter half-side, which leaves a margin above the outer ring
        // for the N label drawn r/20 above it.
        float r = Math.min(cx, cy) * 0.9f;
        canvas.save();
        canvas.rotate(-azimuth, cx, cy);
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, r * i / 3, linePaint);
        }
        canvas.drawLine(cx - r, cy, cx + r, cy, linePaint);
        canvas.drawLine(cx, cy - r, cx, cy + r, linePaint);
        // The text size follows the radius, so the label scales with the view. The size is set on
        // linePaint, which the label shares with the rings.
        linePaint.setTextSize(r / 8);
        canvas.drawText("N", cx, cy - r - r / 20, linePaint);
        for (SatelliteInfo satellite : satellites) {
            // Elevation 90° maps to the centre and 0° to the outer ring. For example, with r =
            // 300, a satellite at 30° sits 300 × 60 / 90 = 200 from the centre.
            double distance = r * (90 - satellite.getElevationDegrees()) / 90;
            double angle = Math.toRadians(satellite.getAzimuthDegrees());
            dotPaint.setColor(colorOf(satellite));
            dotPaint.setStyle(satellite.isUsedInFix() ? Paint.Style.FILL : Paint.Style.STROKE);
            // Azimuth is measured clockwise from north: x adds the sine and y subtracts the
            // cosine. So 0° lands straight up and 90° lands right of centre, before the canvas
            // rotation turns them to the real bearing.
            canvas.drawCircle((float) (cx + distance * Math.sin(angle)), (float) (cy - distance * Math.cos(angle)), r / 20, dotPaint);
        }
        canvas.restore();
    }
}
