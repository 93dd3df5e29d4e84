/*
 * Draws a round speed dial: an outer ring, a filled disc, a red arc across a 265-degree sweep, a
 * needle from the centre, a centre ball and the value as text near the bottom. setData clamps and
 * stores the value, formats the label and calls invalidate, and onDraw reads value, progress and
 * text on each pass. On the first draw it starts a two-second animator and hands this view to a
 * ProgressUpdateListener. Both the arc and the needle angle are scaled by progress, so a progress
 * of 0 keeps them at the start angle. The paints are set up only in the constructor that takes an
 * AttributeSet, which is the one layout inflation calls.
 */
package com.pelriza.mapvr_ui674.ui.instrument.gpsspeed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;

import unnamed.GeometryUtils;
import unnamed.ProgressUpdateListener;

public class DashboardView4 extends View {

    public Paint trackPaint;// 测速外表框
    public Paint dialPaint;// 测度表盘
    public Paint progressPaint;// 进度弧
    public Paint centerPaint;// 中间小球
    public Paint tickPaint;// 表盘刻度
    public Paint needlePaint;// 中间的针
    public Paint textPaint;// 数字

    /**
     * These degrees feed drawArc directly, and the needle's angle after onDraw converts them to
     * radians.
     */
    public final int startAngle = 135;// 起始角度
    public final int sweepAngle = 265;// 表盘总角度
    /**
     * Starts at 0, so until setData is called the needle and arc sit at the start angle.
     */
    public float value = 0; // 当前值
    /**
     * Full scale: value / maxValue is the share of the sweep that is filled, e.g. 60 / 120 = 0.5
     * of 265 = 132.5 degrees.
     */
    public final int maxValue = 120;

    /**
     * Written by setData and drawn centred near the bottom by onDraw.
     */
    public String text = "0";// 底部显示的数值文字
    public final String unit = "";
    /**
     * -1000 is a marker meaning the intro animation has not started yet. The first onDraw sets it
     * to 0 and starts the animation, so the animation starts only once.
     */
    public float progress = -1000;// 用于表盘指针移动

    // 进度弧长度为负时使用的值
    public static final int defaultValue = 0;

    /**
     * Used for trackPaint, which draws both the outer ring and the unfilled rest of the arc.
     */
    private final int dialColor = Color.parseColor("#2d4059");

    private final int innerCircleColor = Color.parseColor("#e5e5e5");// 内圆颜色
    /**
     * Shared by the progress arc, the centre ball and the needle, so all three are the same red.
     */
    private final int progressColor = Color.parseColor("#ea5455");// 填充颜色

    private final int textColor = Color.parseColor("#666666");// 文字颜色

    public DashboardView4(Context context) {
        super(context);
    }

    public DashboardView4(Context context, AttributeSet attrs) {
        super(context, attrs);

        trackPaint = new Paint();
        trackPaint.setColor(dialColor);
        trackPaint.setStyle(Paint.Style.STROKE);// 空心
        trackPaint.setAntiAlias(true);

        // 圆盘填充背景
        dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dialPaint.setColor(innerCircleColor);

        // 进度弧
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);// 空心
        progressPaint.setAntiAlias(true);
        // A round cap extends each end of the arc by half the stroke width, 9.5 px for the 19 px
        // stroke set in onDraw.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // 中間圓
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setColor(progressColor);

        // 刻度
        tickPaint = new Paint();
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStyle(Paint.Style.STROKE);// 空心
        tickPaint.setStrokeWidth(progressColor);
        tickPaint.setAntiAlias(true);
        // 指針
        needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint.setColor(progressColor);
        needlePaint.setAntiAlias(true);
        needlePaint.setStyle(Paint.Style.STROKE);
        // The needle is a stroked line, so its thickness comes from the setStrokeWidth(21) call in
        // onDraw.
        needlePaint.setStrokeCap(Paint.Cap.ROUND);

        // 文字
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        // Paint text size is in pixels, so the label is not scaled by screen density.
        textPaint.setTextSize(50);
    }

    /**
     * 提供对外传值的接口
     *
     * @param value 当前值
     */
    public void setData(float value) {

        // The needle and arc use the field clamped to 0..maxValue (0..120).
        if (value < 0) {
            this.value = 0f;
        } else if (value > maxValue) {
            this.value = maxValue;
        } else {
            this.value = value;
        }
        // 保留一位小数，四舍五入
        Double number = (double) value;
        // Going through Double.toString keeps the printed digits, and dividing by 1 at scale 1
        // with HALF_UP rounds them: 12.25f gives "12.3", and 50 gives "50.0" because doubleValue
        // prints at least one decimal.
        text = (number == null ? new BigDecimal("0.0") : new BigDecimal(Double.toString(number.doubleValue())))
                .divide(new BigDecimal("1"), 1, BigDecimal.ROUND_HALF_UP).doubleValue() + unit;
        // invalidate schedules onDraw and must be called on the UI thread.
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        int center_X = getWidth() / 2;
        int center_Y = getHeight() / 2;
        // A 400 x 300 view gives centre (200, 150) and radius 150, so the dial fits the shorter
        // side.
        int radius = Math.min(center_X, center_Y);// 取宽高的最小值作为半径


        // Every angle below is multiplied by progress, so while it is 0 the needle and arc sit at
        // startAngle. The animator runs from 0 to 1 over 2000 ms.
        if (progress == -1000) {
            progress = 0;
            // 动画 , 实现旋转效果
            ValueAnimator progressAnimator = ValueAnimator.ofFloat(0F, 1F);
            progressAnimator.setDuration(2000);
            progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
            progressAnimator.start();
        }

        //测速外表
        trackPaint.setStrokeWidth(6);
        // The ring is drawn at radius - 3 so that its 6 px stroke spans 144 to 150 when the radius
        // is 150 and stays inside the view.
        canvas.drawCircle(center_X, center_Y, radius - 3, trackPaint);

        // 内圆圆盘
        canvas.drawCircle(center_X, center_Y, radius - 6, dialPaint);


        // 红色弧形区域
        int strokeWidth = 72 + 6;
        progressPaint.setStrokeWidth(19);
        // The filled arc ends 8 degrees before the current angle and the rest of the track starts
        // 8 degrees after it, so they are 16 degrees apart before the round cap is counted.
        final int placeholderSizeToExclude = 8;
        // 弧形所在的矩形
        RectF arcBounds = new RectF(
                center_X - radius + strokeWidth,
                center_Y - radius + strokeWidth,
                center_X + radius - strokeWidth,
                center_Y + radius - strokeWidth);

        // 进度
        float currentSweepAngle = value / maxValue * sweepAngle * progress;
        float trimmedSweepAngle = currentSweepAngle - placeholderSizeToExclude;
        // Near zero the reduced sweep is negative and is replaced by defaultValue 0, so no filled
        // arc is drawn.
        canvas.drawArc(arcBounds, startAngle, trimmedSweepAngle >= 0 ? trimmedSweepAngle : defaultValue, false, progressPaint);

        // 剩余区域
        canvas.drawArc(arcBounds, currentSweepAngle + startAngle + placeholderSizeToExclude, sweepAngle - currentSweepAngle, false, trackPaint);

        //中间小球
        canvas.drawCircle(center_X, center_Y, 28, centerPaint);

        // 指针的移动, 通道
        needlePaint.setStrokeWidth(21);
        // The angle is converted to radians. Screen y points down, so angles grow clockwise: 135
        // is lower left, and 135 + 265 = 400 (40) is lower right.
        double angle = (value / maxValue * sweepAngle * progress + startAngle) * Math.PI / 180;// 当前的角度，也就是指针现在所在的位置
        // The x end uses cos directly and the y end comes from GeometryUtils.polarY with the same
        // angle, length and centre y. The needle is 30 px shorter than the radius.
        canvas.drawLine(center_X, center_Y, (float) (center_X + Math.cos(angle) * (radius - 30)),
                (float) GeometryUtils.polarY(angle, radius - 30, center_Y), needlePaint);// 指针的起始坐标是表盘的中心

        // 底部数值
        float textWidth = textPaint.measureText(text, 0, text.length());
        // The text is centered on its measured width. Its baseline sits 72 + 19 px above the
        // bottom of the view.
        canvas.drawText(
                text,
                center_X - textWidth / 2,
                this.getHeight() - 72 - 19,
                textPaint
        );
    }
}
