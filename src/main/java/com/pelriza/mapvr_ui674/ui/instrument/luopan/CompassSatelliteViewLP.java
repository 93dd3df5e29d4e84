/*
 * Compass dial view that draws a background bitmap rotated by the negated degree around the view
 * center and keeps itself square in onMeasure. setDegree stores a new heading and redraws unless
 * setLock(true) has frozen it, and setLock redraws on every call. The satellite list is only
 * stored and returned, apart from onDraw checking it for null.
 */
package com.pelriza.mapvr_ui674.ui.instrument.luopan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renlara.swdtgqdt.R;
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.SatelliteInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.NumberFormatUtils;

public class CompassSatelliteViewLP extends View {
    public float degree = 0;///角
    public Bitmap dialBitmap;
    public Paint dialPaint;
    public Paint strokePaint;
    /**
     * While true, setDegree ignores incoming values, so the dial holds its last heading.
     */
    public boolean locked = false;
    public List<SatelliteInfo> satelliteList = new ArrayList<>();

    public CompassSatelliteViewLP(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public CompassSatelliteViewLP(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    public CompassSatelliteViewLP(Context context) {
        super(context);
        initResources();
    }

    public final void initResources() {
        dialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.luop_bg);
        dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.parseColor("#000000"));
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(5.5f);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setHaveSatelliteType(boolean isShow) {
        if (!isShow) {
            dialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.luop_bg);
        } else {
            dialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.luop_bg);
        }
    }

    public void setLock(boolean lock) {
        this.locked = lock;
        invalidate();
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        if (locked) {
            return;
        }

        this.degree = degree;
        invalidate();
    }

    public void setSatelliteList(List<SatelliteInfo> satelliteList) {
        // Replaces the list reference without copying it or redrawing.
        this.satelliteList = satelliteList;
    }

    public List<SatelliteInfo> getSatelliteList() {
        return satelliteList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The center comes from the measured size, which onMeasure keeps square.
        int centerX = getMeasuredWidth() / 2;
        int centerY = getMeasuredHeight() / 2;
        int radius = Math.min(centerX, centerY);
        canvas.save();
        // Negative rotation turns the dial against the heading: with degree 30 the canvas turns 30
        // degrees counterclockwise about the center.
        canvas.rotate(-degree, centerX, centerY);
        // 画表盘
        dialBitmap = NumberFormatUtils.scaleBitmap(dialBitmap, getMeasuredWidth() - 25, getMeasuredHeight() - 25);
        canvas.drawBitmap(dialBitmap, 12, 12, dialPaint);
        if (satelliteList == null) {
            return;
        }
        canvas.restore();//旋转之前的，坐标系
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Falls back to 250 px for an unspecified dimension, then the smaller side wins: an exact
        // width of 600 with an unspecified height measures 250 by 250.
        int width = 250;
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int height = 250;
        if (heightMode != MeasureSpec.UNSPECIFIED) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }
}
