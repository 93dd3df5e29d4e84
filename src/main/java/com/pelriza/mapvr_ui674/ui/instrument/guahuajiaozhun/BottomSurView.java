/*
 * Draws a vertical and a horizontal line bitmap as a pair of axes near the bottom-left corner of
 * the screen, rotated around their meeting point. The angle lives in a static field, so every
 * instance draws with whatever the last setDegrees call stored. onDraw reads that angle on each
 * pass, so a caller must set it and then invalidate the view to see the change.
 */
package com.pelriza.mapvr_ui674.ui.instrument.guahuajiaozhun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import com.renlara.swdtgqdt.R;

import com.blankj.utilcode.util.ScreenUtils;

public class BottomSurView extends View {
    public static float degrees = 0;

    public final Bitmap horizontalLine;
    public final Bitmap verticalLine;

    /**
     * Moves each line by this much so that a line twice this thick is centred on the pivot.
     */
    public final float strokeOffset = 11; // 实际上是线条的一半

    public final PaintFlagsDrawFilter drawFilter;

    public BottomSurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 坐标系背景
        paint = new Paint();
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();

        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);

        // The pivot sits 10% of the screen width in from the left and the same distance up from
        // the bottom; on a 1080x2340 screen that is (108, 2232).
        startX = screenWidth * 0.1f;

        startY = screenHeight - startX;

        horizontalLine = BitmapFactory.decodeResource(getResources(), R.drawable.horline);
        verticalLine = BitmapFactory.decodeResource(getResources(), R.drawable.verline);

        drawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    public static float getDegrees() {
        return degrees;
    }

    public static void setDegrees(float degrees) {
        BottomSurView.degrees = degrees;
    }

    public final Paint paint;

    public final float startX;

    public final float startY;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Filtering keeps the rotated bitmaps smooth. After rotation the vertical line's top edge
        // is placed 419 px above the pivot, and the horizontal line starts at the pivot's x, 11 px
        // above it.
        canvas.setDrawFilter(drawFilter);

        // 旋转整个画布
        canvas.rotate(degrees, startX, startY);

        // 画竖线
        canvas.drawBitmap(verticalLine, startX, startY - 430 + strokeOffset, paint);
        // 画横线
        canvas.drawBitmap(horizontalLine, startX, startY - strokeOffset , paint);

    }
}
