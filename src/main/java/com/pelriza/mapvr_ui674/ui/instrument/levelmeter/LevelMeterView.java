/*
 * Draws a spirit-level dial as a 210dp background bitmap centered on a point computed in
 * onMeasure, plus a 36dp bubble bitmap centered on bubblePoint whenever that point is non-null.
 * initView decodes and scales both bitmaps, reads colors and sizes from the LevelView styleable
 * attributes and builds the paints. onDraw picks ring and bubble colors from the centered flag on
 * each frame. Pitch and roll are kept for callers and start at -90.
 */
package com.pelriza.mapvr_ui674.ui.instrument.levelmeter;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.renlara.swdtgqdt.R;

import unnamed.ArithmeticHelper;
import unnamed.NumberFormatUtils;

/**
 * Spirit level view that draws a dial bitmap and, once a position is set, a bubble bitmap.
 */
public class LevelMeterView extends View {
    public Bitmap bubbleBitmap;

    public float limitRadius = 0.0f;
    public float bubbleSize;

    public int bubbleColor;
    public int crossColor;
    public int ringColor;
    public int centeredColor;
    public float crossStrokeWidth;
    public float bubbleStrokeWidth;
    public float ringStrokeWidth;


    public boolean centered;

    public Paint bubbleFillPaint;
    public Paint ringPaint;
    public Paint crossPaint;
    public Paint bitmapPaint;
    public Paint textPaint;
    public Paint shadowPaint;

    public Bitmap backgroundBitmap;

    /**
     * Set in onMeasure to (size/2, size/2); onDraw offsets the background by 105dp from it, half
     * of the bitmap's 210dp width.
     */
    public final PointF center = new PointF();

    /**
     * Null until a caller assigns it; onDraw skips the bubble while it is null.
     */
    public PointF bubblePoint;

    public double pitch = -90;
    public double roll = -90;

    public double getPitchAngle(){
        return pitch;
    }
    //roll 横滚角
    public double getRollAngle(){
        return roll;
    }


    public LevelMeterView(Context context) {
        super(context);
        initView(null, 0);
    }

    public LevelMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public LevelMeterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    public final void initView(AttributeSet attrs, int defStyle) {
        // The values below are read by their positions in the LevelView styleable array. The array
        // is recycled once all values are read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LevelView, defStyle, 0);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.spiritlevel_horbgs);
        backgroundBitmap = NumberFormatUtils.scaleBitmap(backgroundBitmap,dp2px(210),dp2px(210));
        bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.spiritlevel_circleimgs);
        bubbleBitmap = NumberFormatUtils.scaleBitmap(bubbleBitmap,dp2px(36),dp2px(36));

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#1874cd"));
        textPaint.setTextSize(60);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true);

        // Each lookup falls back to the field's current value, and these fields are still 0 here,
        // so a missing attribute gives color 0 (fully transparent) or a dimension of 0.
        crossColor = typedArray.getColor(R.styleable.LevelView_bubbleRuleColor, crossColor);
        bubbleColor = typedArray.getColor(R.styleable.LevelView_bubbleColor, bubbleColor);
        ringColor = typedArray.getColor(R.styleable.LevelView_limitColor, ringColor);
        centeredColor = typedArray.getColor(R.styleable.LevelView_horizontalColor, centeredColor);

        limitRadius = typedArray.getDimension(R.styleable.LevelView_limitRadius, limitRadius);

        bubbleSize = typedArray.getDimension(R.styleable.LevelView_bubbleRadius, bubbleSize);
        ringStrokeWidth = typedArray.getDimension(R.styleable.LevelView_limitCircleWidth, ringStrokeWidth);
        crossStrokeWidth = typedArray.getDimension(R.styleable.LevelView_bubbleRuleWidth, crossStrokeWidth);
        bubbleStrokeWidth = typedArray.getDimension(R.styleable.LevelView_bubbleRuleRadius, bubbleStrokeWidth);

        typedArray.recycle();

        // bubble paint
        bubbleFillPaint = new Paint();
        bubbleFillPaint.setColor(bubbleColor);
        bubbleFillPaint.setStyle(Paint.Style.FILL);
        bubbleFillPaint.setAntiAlias(true);


        // rings paint
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setAntiAlias(true);

        // cross paint
        crossPaint = new Paint();
        crossPaint.setColor(crossColor);
        crossPaint.setStyle(Paint.Style.STROKE);
        crossPaint.setStrokeWidth(crossStrokeWidth);
        crossPaint.setAntiAlias(true);

        //shadow
        shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.parseColor("#8C1874cd"));
        shadowPaint.setStrokeWidth(ringStrokeWidth);
        shadowPaint.setAntiAlias(true);
    }

    /**
     * Converts dp to whole pixels with the system display density, adding 0.5 before truncating to
     * round; at density 2.75, 18dp gives 18*2.75+0.5 = 50.0, so 50 px.
     */
    public static int dp2px(float dp) {final float scale = Resources.getSystem().getDisplayMetrics().density;return (int) (dp * scale + 0.5f);}

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // get max size that it can fill
        int size = Math.min(
                MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED));
        // Both coordinates use half the smaller value, so the dial is centered in a square
        // anchored at the view's top-left corner.
        int radius = size / 2;
        center.set(radius, radius);

    }

    public void setStr(String str){
    }

    /**
     * Compares the helper's result with radius squared instead of taking a square root; it returns
     * true only when the result is strictly greater, so a value equal to radius*radius counts as
     * inside.
     */
    public final boolean isPointOutside(PointF point, float radius) {
        float squaredDistance = ArithmeticHelper.lerp(
                center.y, point.y, center.y - point.y,
                (point.x - center.x) * (point.x - center.x));
        return squaredDistance - radius * radius > 0;


    }
    /**
     * Only stores the flag and does not call invalidate, so the new colors appear on the next
     * redraw.
     */
    public void setCenter(boolean isCenter){
        centered = isCenter;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // When centered, ring and bubble both switch to centeredColor; otherwise each keeps its
        // own attribute color.
        int centerRingColor = centered ? centeredColor : ringColor;
        int centerBubbleColor = centered ? centeredColor : bubbleColor;

        bubbleFillPaint.setColor(centerBubbleColor);
        ringPaint.setColor(centerRingColor);



        // draw center
        canvas.drawBitmap(backgroundBitmap,center.x- dp2px(105),center.y- dp2px(105),bitmapPaint);


    // draw bubble
        if(bubblePoint!=null) {
            // Logs the top-left corner the bubble bitmap is drawn at, on every frame while a
            // bubble point exists.
            Log.e("url",bubblePoint.x-dp2px(18)+"=bubblePoint.x y= "+(bubblePoint.y-dp2px(18)));
            // Subtracting 18dp, half the 36dp bubble size, puts the bitmap's center on
            // bubblePoint; at density 2, bubblePoint (200, 150) draws from (164, 114).
            canvas.drawBitmap(bubbleBitmap, bubblePoint.x - dp2px(18), bubblePoint.y - dp2px(18), bitmapPaint);

        }
    }



}
