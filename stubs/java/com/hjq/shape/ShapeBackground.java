/*
 * Part of the ShapeView stand-in: gives a Shape view the background its shape_* attributes
 * describe, a GradientDrawable with the shape, corner radii, solid colours (per state) or a
 * start/centre/end gradient, and a stroke (per state, dashed if asked). A view given no shape_*
 * attribute keeps its own background.
 */
package com.hjq.shape;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import java.util.Arrays;

public final class ShapeBackground {
    private static final GradientDrawable.Orientation[] ANGLES = {
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
    private static final int[] STATES = {-android.R.attr.state_enabled, android.R.attr.state_pressed,
            android.R.attr.state_selected, android.R.attr.state_focused};

    private ShapeBackground() {
    }

    /**
     * Only shape, corners, fill and stroke are read; the shadow and text-colour attributes that
     * ShapeView also supports are ignored here.
     */
    public static void apply(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        if (a.getIndexCount() > 0) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(a.getInt(R.styleable.ShapeTextView_shape, GradientDrawable.RECTANGLE));
            float radius = a.getDimension(R.styleable.ShapeTextView_shape_radius, 0);
            float topLeft = a.getDimension(R.styleable.ShapeTextView_shape_topLeftRadius, radius);
            float topRight = a.getDimension(R.styleable.ShapeTextView_shape_topRightRadius, radius);
            float bottomRight = a.getDimension(R.styleable.ShapeTextView_shape_bottomRightRadius, radius);
            float bottomLeft = a.getDimension(R.styleable.ShapeTextView_shape_bottomLeftRadius, radius);
            shape.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft});
            if (a.hasValue(R.styleable.ShapeTextView_shape_startColor) && a.hasValue(R.styleable.ShapeTextView_shape_endColor)) {
                int start = a.getColor(R.styleable.ShapeTextView_shape_startColor, 0);
                int end = a.getColor(R.styleable.ShapeTextView_shape_endColor, 0);
                shape.setColors(a.hasValue(R.styleable.ShapeTextView_shape_centerColor)
                        ? new int[]{start, a.getColor(R.styleable.ShapeTextView_shape_centerColor, 0), end}
                        : new int[]{start, end});
                shape.setGradientType(a.getInt(R.styleable.ShapeTextView_shape_gradientType, GradientDrawable.LINEAR_GRADIENT));
                shape.setGradientRadius(a.getDimension(R.styleable.ShapeTextView_shape_gradientRadius, 0));
                shape.setOrientation(ANGLES[(a.getInt(R.styleable.ShapeTextView_shape_angle, 0) % 360 + 360) % 360 / 45]);
            } else {
                shape.setColor(colors(a, R.styleable.ShapeTextView_shape_solidColor,
                        R.styleable.ShapeTextView_shape_solidDisabledColor, R.styleable.ShapeTextView_shape_solidPressedColor,
                        R.styleable.ShapeTextView_shape_solidSelectedColor, R.styleable.ShapeTextView_shape_solidFocusedColor));
            }
            int strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeTextView_shape_strokeWidth, 0);
            if (strokeWidth > 0) {
                shape.setStroke(strokeWidth, colors(a, R.styleable.ShapeTextView_shape_strokeColor,
                                R.styleable.ShapeTextView_shape_strokeDisabledColor, R.styleable.ShapeTextView_shape_strokePressedColor,
                                R.styleable.ShapeTextView_shape_strokeSelectedColor, R.styleable.ShapeTextView_shape_strokeFocusedColor),
                        a.getDimension(R.styleable.ShapeTextView_shape_dashWidth, 0),
                        a.getDimension(R.styleable.ShapeTextView_shape_dashGap, 0));
            }
            view.setBackground(shape);
        }
        a.recycle();
    }

    /** The colour at index base, with the disabled, pressed, selected and focused colours the layout gives. */
    private static ColorStateList colors(TypedArray a, int base, int... stateIndices) {
        int count = 0;
        int[][] states = new int[stateIndices.length + 1][];
        int[] colors = new int[stateIndices.length + 1];
        for (int i = 0; i < stateIndices.length; i++) {
            if (a.hasValue(stateIndices[i])) {
                states[count] = new int[]{STATES[i]};
                colors[count++] = a.getColor(stateIndices[i], 0);
            }
        }
        states[count] = new int[0];
        colors[count++] = a.getColor(base, Color.TRANSPARENT);
        return new ColorStateList(Arrays.copyOf(states, count), Arrays.copyOf(colors, count));
    }
}
