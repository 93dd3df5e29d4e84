/*
 * Supplies the indices of the ShapeRadioButton styleable, so code written against three attribute
 * interfaces can read one widget's XML attributes. Every getter returns a fixed R$styleable
 * constant and keeps no state, so one instance can serve any number of views. The numbers are
 * positions in the styleable array, not colors, sizes or resource ids. Reading a value means
 * passing the index to a TypedArray obtained for that same styleable, because an index taken from
 * another styleable would point at a different slot.
 */
package unnamed;

import com.hjq.shape.R$styleable;

/**
 * All three interfaces resolve against ShapeRadioButton here, so this class fits only views whose
 * attributes are declared in that styleable.
 */
public final class ShapeRadioButtonAttrs implements ShapeDrawableAttrs, ButtonDrawableAttrs, TextColorAttrs {
    @Override
    public final int getShape() {
        return R$styleable.ShapeRadioButton_shape;
    }

    @Override
    public final int getCenterX() {
        return R$styleable.ShapeRadioButton_shape_centerX;
    }

    @Override
    public final int getCenterY() {
        return R$styleable.ShapeRadioButton_shape_centerY;
    }

    @Override
    public final int getWidth() {
        return R$styleable.ShapeRadioButton_shape_width;
    }

    @Override
    public final int getHeight() {
        return R$styleable.ShapeRadioButton_shape_height;
    }

    @Override
    public final int getRadius() {
        // The single radius and the four per-corner radii each have their own index; how they
        // combine is left to whoever reads the values.
        return R$styleable.ShapeRadioButton_shape_radius;
    }

    @Override
    public final int getTopLeftRadius() {
        return R$styleable.ShapeRadioButton_shape_topLeftRadius;
    }

    @Override
    public final int getTopRightRadius() {
        return R$styleable.ShapeRadioButton_shape_topRightRadius;
    }

    @Override
    public final int getBottomLeftRadius() {
        return R$styleable.ShapeRadioButton_shape_bottomLeftRadius;
    }

    @Override
    public final int getBottomRightRadius() {
        return R$styleable.ShapeRadioButton_shape_bottomRightRadius;
    }

    @Override
    public final int getDashWidth() {
        // The dash width and dash gap are separate slots, so each can be set or left unset on its
        // own.
        return R$styleable.ShapeRadioButton_shape_dashWidth;
    }

    @Override
    public final int getDashGap() {
        return R$styleable.ShapeRadioButton_shape_dashGap;
    }

    @Override
    public final int getStrokeWidth() {
        // The stroke attributes are a width, a start, center and end color set, and one color per
        // state: focused, pressed, selected, checked and disabled.
        return R$styleable.ShapeRadioButton_shape_strokeWidth;
    }

    @Override
    public final int getStrokeColor() {
        return R$styleable.ShapeRadioButton_shape_strokeColor;
    }

    @Override
    public final int getStrokeCenterColor() {
        return R$styleable.ShapeRadioButton_shape_strokeCenterColor;
    }

    @Override
    public final int getStrokeEndColor() {
        return R$styleable.ShapeRadioButton_shape_strokeEndColor;
    }

    @Override
    public final int getStrokeStartColor() {
        return R$styleable.ShapeRadioButton_shape_strokeStartColor;
    }

    @Override
    public final int getStrokeFocusedColor() {
        return R$styleable.ShapeRadioButton_shape_strokeFocusedColor;
    }

    @Override
    public final int getStrokePressedColor() {
        return R$styleable.ShapeRadioButton_shape_strokePressedColor;
    }

    @Override
    public final int getStrokeSelectedColor() {
        return R$styleable.ShapeRadioButton_shape_strokeSelectedColor;
    }

    @Override
    public final int getStrokeCheckedColor() {
        return R$styleable.ShapeRadioButton_shape_strokeCheckedColor;
    }

    @Override
    public final int getStrokeDisabledColor() {
        return R$styleable.ShapeRadioButton_shape_strokeDisabledColor;
    }

    @Override
    public final int getInnerRadius() {
        return R$styleable.ShapeRadioButton_shape_innerRadius;
    }

    @Override
    public final int getInnerRadiusRatio() {
        return R$styleable.ShapeRadioButton_shape_innerRadiusRatio;
    }

    @Override
    public final int getThickness() {
        return R$styleable.ShapeRadioButton_shape_thickness;
    }

    @Override
    public final int getThicknessRatio() {
        return R$styleable.ShapeRadioButton_shape_thicknessRatio;
    }

    @Override
    public final int getUseLevel() {
        return R$styleable.ShapeRadioButton_shape_useLevel;
    }

    @Override
    public final int getSolidColor() {
        // The solid fill mirrors the stroke layout: a base color, start, center and end colors,
        // and the same five per-state colors.
        return R$styleable.ShapeRadioButton_shape_solidColor;
    }

    @Override
    public final int getCenterColor() {
        return R$styleable.ShapeRadioButton_shape_centerColor;
    }

    @Override
    public final int getEndColor() {
        return R$styleable.ShapeRadioButton_shape_endColor;
    }

    @Override
    public final int getStartColor() {
        return R$styleable.ShapeRadioButton_shape_startColor;
    }

    @Override
    public final int getSolidFocusedColor() {
        return R$styleable.ShapeRadioButton_shape_solidFocusedColor;
    }

    @Override
    public final int getSolidPressedColor() {
        return R$styleable.ShapeRadioButton_shape_solidPressedColor;
    }

    @Override
    public final int getSolidSelectedColor() {
        return R$styleable.ShapeRadioButton_shape_solidSelectedColor;
    }

    @Override
    public final int getSolidCheckedColor() {
        return R$styleable.ShapeRadioButton_shape_solidCheckedColor;
    }

    @Override
    public final int getSolidDisabledColor() {
        return R$styleable.ShapeRadioButton_shape_solidDisabledColor;
    }

    @Override
    public final int getGradientType() {
        return R$styleable.ShapeRadioButton_shape_gradientType;
    }

    @Override
    public final int getGradientRadius() {
        return R$styleable.ShapeRadioButton_shape_gradientRadius;
    }

    @Override
    public final int getAngle() {
        return R$styleable.ShapeRadioButton_shape_angle;
    }

    @Override
    public final int getShadowColor() {
        return R$styleable.ShapeRadioButton_shape_shadowColor;
    }

    @Override
    public final int getShadowSize() {
        return R$styleable.ShapeRadioButton_shape_shadowSize;
    }

    @Override
    public final int getShadowOffsetX() {
        return R$styleable.ShapeRadioButton_shape_shadowOffsetX;
    }

    @Override
    public final int getShadowOffsetY() {
        return R$styleable.ShapeRadioButton_shape_shadowOffsetY;
    }

    @Override
    public final int getTextColor() {
        return R$styleable.ShapeRadioButton_shape_textColor;
    }

    @Override
    public final int getTextCheckedColor() {
        return R$styleable.ShapeRadioButton_shape_textCheckedColor;
    }

    @Override
    public final int getTextDisabledColor() {
        return R$styleable.ShapeRadioButton_shape_textDisabledColor;
    }

    @Override
    public final int getTextFocusedColor() {
        return R$styleable.ShapeRadioButton_shape_textFocusedColor;
    }

    @Override
    public final int getTextPressedColor() {
        return R$styleable.ShapeRadioButton_shape_textPressedColor;
    }

    @Override
    public final int getTextSelectedColor() {
        return R$styleable.ShapeRadioButton_shape_textSelectedColor;
    }

    @Override
    public final int getTextStartColor() {
        return R$styleable.ShapeRadioButton_shape_textStartColor;
    }

    @Override
    public final int getTextCenterColor() {
        return R$styleable.ShapeRadioButton_shape_textCenterColor;
    }

    @Override
    public final int getTextEndColor() {
        return R$styleable.ShapeRadioButton_shape_textEndColor;
    }

    @Override
    public final int getTextGradientOrientation() {
        return R$styleable.ShapeRadioButton_shape_textGradientOrientation;
    }

    @Override
    public final int getLineGravity() {
        return R$styleable.ShapeRadioButton_shape_lineGravity;
    }

    @Override
    public final int getTextStrokeColor() {
        return R$styleable.ShapeRadioButton_shape_textStrokeColor;
    }

    @Override
    public final int getTextStrokeSize() {
        return R$styleable.ShapeRadioButton_shape_textStrokeSize;
    }

    @Override
    public final int getButtonDrawable() {
        return R$styleable.ShapeRadioButton_shape_buttonDrawable;
    }

    @Override
    public final int getButtonCheckedDrawable() {
        return R$styleable.ShapeRadioButton_shape_buttonCheckedDrawable;
    }

    @Override
    public final int getButtonDisabledDrawable() {
        return R$styleable.ShapeRadioButton_shape_buttonDisabledDrawable;
    }

    @Override
    public final int getButtonFocusedDrawable() {
        return R$styleable.ShapeRadioButton_shape_buttonFocusedDrawable;
    }

    @Override
    public final int getButtonPressedDrawable() {
        return R$styleable.ShapeRadioButton_shape_buttonPressedDrawable;
    }

    @Override
    public final int getButtonSelectedDrawable() {
        return R$styleable.ShapeRadioButton_shape_buttonSelectedDrawable;
    }
}
