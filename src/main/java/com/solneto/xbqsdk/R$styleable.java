/*
 * Holds attribute tables for two custom views: each int array lists attribute resource ids in a
 * fixed order, and each index constant gives a position in its view's array, so styled values are
 * looked up by array position.
 */
package com.solneto.xbqsdk;

public final class R$styleable {
    public static final int XbqBottomBar_bar_icon_padding;
    public static final int XbqBottomBar_bar_icon_size;
    /**
     * Set inline while its siblings are set in the static block; either way it is index 2, between
     * icon size and normal background.
     */
    public static final int XbqBottomBar_bar_img_text_space = 2;
    public static final int XbqBottomBar_bar_normal_background;
    public static final int XbqBottomBar_bar_normal_color;
    public static final int XbqBottomBar_bar_selected_background;
    public static final int XbqBottomBar_bar_selected_color;
    public static final int XbqBottomBar_bar_title_text_size;
    public static final int XbqGridLayout_cell_gravity;
    public static final int XbqGridLayout_cell_height;
    public static final int XbqGridLayout_cell_is_square;
    public static final int XbqGridLayout_column_count;
    public static final int XbqGridLayout_column_space;
    public static final int XbqGridLayout_row_space;
    /**
     * Eight ids, matched by XbqBottomBar indices 0 through 7; reordering entries shifts which
     * attribute each index reads.
     */
    public static final int[] XbqBottomBar = {
            2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672
    };
    /**
     * Six ids, matched by XbqGridLayout indices 0 through 5.
     */
    public static final int[] XbqGridLayout = {
            2130968751, 2130968752, 2130968753, 2130968864, 2130968865, 2130969512
    };

    static {
        XbqBottomBar_bar_icon_padding = 0;
        XbqBottomBar_bar_icon_size = 1;
        XbqBottomBar_bar_normal_background = 3;
        XbqBottomBar_bar_normal_color = 4;
        XbqBottomBar_bar_selected_background = 5;
        XbqBottomBar_bar_selected_color = 6;
        XbqBottomBar_bar_title_text_size = 7;
        XbqGridLayout_cell_gravity = 0;
        XbqGridLayout_cell_height = 1;
        XbqGridLayout_cell_is_square = 2;
        XbqGridLayout_column_count = 3;
        XbqGridLayout_column_space = 4;
        XbqGridLayout_row_space = 5;
    }

    /**
     * Private constructor keeps code outside the class from creating instances of this holder of
     * static values.
     */
    private R$styleable() {
    }
}
