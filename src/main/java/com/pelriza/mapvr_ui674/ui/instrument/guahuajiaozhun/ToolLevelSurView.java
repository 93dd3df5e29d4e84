/*
 * Draws a vertical and a horizontal line bitmap meeting near the top-right corner of the screen,
 * rotated around their meeting point. The angle is held in a static field shared by every
 * instance. onDraw reads that angle each time, so setDegrees followed by invalidate redraws the
 * view at the new tilt. The bitmaps and the pivot are fixed once in the constructor.
 */
package com.pelriza.mapvr_ui674.ui.instrument.guahuajiaozhun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import com.renlara.swdtgqdt.R;

import com.blankj.utilcode.util.ScreenUtils;

public class ToolLevelSurView extends View {
    // 手机旋转角度
    public static float degrees = 0;


    public final Bitmap horizontalLine;
    public final Bitmap verticalLine;

    public final float strokeOffset = 11; // 实际上是线条的一半

    public final PaintFlagsDrawFilter drawFilter;

    public ToolLevelSurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 坐标系背景
        paint = new Paint();
        int screenWidth = ScreenUtils.getScreenWidth();

        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setColor(Color.parseColor("#009EFF"));

        // startY is also derived from the width, so the pivot sits 10% of the width in from the
        // right edge and the same distance down from the top. On a 1080 px wide screen that is
        // (972, 108).
        startX = screenWidth * 0.9f;
        startY = screenWidth - startX;


        horizontalLine = BitmapFactory.decodeResource(getResources(), R.drawable.horline);
        verticalLine = BitmapFactory.decodeResource(getResources(), R.drawable.verline);

        drawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    public static float getDegrees() {
        return degrees;
    }

    public static void setDegrees(float degrees) {
        ToolLevelSurView.degrees = degrees;
    }

    public final Paint paint;

    public final float startX;

    public final float startY;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // After rotation both bitmaps hang from the pivot's y. The vertical line is shifted left
        // by strokeOffset so it is centred on the pivot. The horizontal line's left edge is 355 px
        // left of the pivot.
        canvas.setDrawFilter(drawFilter);

        // 旋转整个画布
        canvas.rotate(degrees, startX, startY);

        // 画竖线
        canvas.drawBitmap(verticalLine, startX - strokeOffset, startY , paint);
        // 画横线
        canvas.drawBitmap(horizontalLine, startX - 366 + strokeOffset, startY , paint);

    }
}
