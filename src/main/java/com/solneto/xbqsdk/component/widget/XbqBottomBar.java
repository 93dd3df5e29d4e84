/*
 * Builds the bar at run time. The constructor reads the look once from the XML attributes, and
 * addItem appends an icon-over-title cell and records its tag. Selecting an item restyles every
 * cell and then tells the listener. A cell's position in tags must equal its child index in this
 * layout, because showState looks cells up by that index and casts their children. So children
 * should be added only through addItem.
 */
package com.solneto.xbqsdk.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solneto.xbqsdk.R$styleable;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation bar: a row of icon-and-title items, one of them selected. The colours, sizes
 * and backgrounds of normal and selected items come from the XbqBottomBar attributes.
 */
public class XbqBottomBar extends LinearLayout {
    /**
     * Called after the restyling, with the tag passed to addItem and the position it got.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(String tag, int position);
    }

    private final int iconPadding;
    private final int iconSize;
    private final int imgTextSpace;
    private final int normalColor;
    private final int selectedColor;
    private final float titleTextSize;
    private final Drawable normalBackground;
    private final Drawable selectedBackground;
    /**
     * Holds the tag for each position. Its size is also the item count that setSelectedIndex loops
     * over.
     */
    private final List<String> tags = new ArrayList<>();
    private OnItemSelectedListener listener;

    public XbqBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // aapt v1 gives attrs type 0x01, so the 0x7f04 ids in R$styleable name no attribute here:
        // the array comes from the app's R, in the same order as R$styleable's indices.
        TypedArray a = context.obtainStyledAttributes(attrs, com.renlara.swdtgqdt.R.styleable.XbqBottomBar);
        iconPadding = a.getDimensionPixelSize(R$styleable.XbqBottomBar_bar_icon_padding, 0);
        iconSize = a.getDimensionPixelSize(R$styleable.XbqBottomBar_bar_icon_size, dp(24));
        imgTextSpace = a.getDimensionPixelSize(R$styleable.XbqBottomBar_bar_img_text_space, dp(2));
        normalColor = a.getColor(R$styleable.XbqBottomBar_bar_normal_color, Color.GRAY);
        selectedColor = a.getColor(R$styleable.XbqBottomBar_bar_selected_color, Color.BLUE);
        // getDimension keeps the fraction, unlike the pixel-size reads above; the default is 12sp
        // already turned into pixels.
        titleTextSize = a.getDimension(R$styleable.XbqBottomBar_bar_title_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        normalBackground = a.getDrawable(R$styleable.XbqBottomBar_bar_normal_background);
        selectedBackground = a.getDrawable(R$styleable.XbqBottomBar_bar_selected_background);
        a.recycle();
    }

    public void addItem(String tag, int title, int icon) {
        // The position is the count before adding, so items get 0, 1, 2 in call order. The click
        // listener below captures it.
        int position = tags.size();
        tags.add(tag);
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(getContext());
        image.setImageResource(icon);
        image.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        // The icon cell is an iconSize square with iconPadding inside it. For example, 24dp with
        // 2dp padding leaves 20dp for the image.
        item.addView(image, new LayoutParams(iconSize, iconSize));
        TextView text = new TextView(getContext());
        text.setText(title);
        // titleTextSize is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = imgTextSpace;
        item.addView(text, textParams);
        item.setOnClickListener(v -> setSelectedIndex(position));
        // Width 0 with weight 1 makes all items share the bar's width equally.
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // New items start in the normal look; nothing is selected until setSelectedIndex is
        // called.
        showState(position, false);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Restyles every item, not just the old and new ones, and notifies even when index was already
     * selected. index must be a position handed out by addItem; otherwise tags.get throws when a
     * listener is set.
     */
    public void setSelectedIndex(int index) {
        for (int i = 0; i < tags.size(); i++) {
            showState(i, i == index);
        }
        if (listener != null) {
            listener.onItemSelected(tags.get(index), index);
        }
    }

    private void showState(int position, boolean selected) {
        LinearLayout item = (LinearLayout) getChildAt(position);
        int color = selected ? selectedColor : normalColor;
        Drawable background = selected ? selectedBackground : normalBackground;
        item.setSelected(selected);
        // Each item gets its own Drawable built from the shared constant state, rather than all
        // items sharing one object with one set of bounds.
        item.setBackground(background == null ? null : background.getConstantState().newDrawable());
        ((ImageView) item.getChildAt(0)).setColorFilter(color);
        ((TextView) item.getChildAt(1)).setTextColor(color);
    }

    /**
     * Converts dp to pixels for the defaults; the cast truncates the result.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
