/*
 * Holds color resource IDs as int constants. Each value only names a color entry, and the actual
 * ARGB color is looked up at runtime, for example through ContextCompat.getColor or
 * Resources.getColor. Passing one of these ints straight to a method that takes a color, such as
 * setTextColor, would draw using the ID's own bits as the color. All fields are plain int, so type
 * checking cannot tell these apart from drawable, dimen or attribute IDs.
 */
package com.pelriza.mapvr_ui674;

/**
 * The class is final and its constructor is private, so it cannot be instantiated or subclassed.
 * Everything here is static.
 */
public final class R$color {
  public static final int bg_map_no=0x7f060021;
  public static final int black=0x7f060022;
  public static final int box_color=0x7f06003c;
  public static final int boxcolor_view_tab=0x7f06003d;
  public static final int boxcolor_view_tab_text=0x7f06003e;
  /**
   * Names such as c1874cd, c331874cd and c801874cd are used as they stand. The color each one
   * resolves to comes from the resource table, not from the field name, so the name and the shown
   * color can drift apart without any error.
   */
  public static final int c1874cd=0x7f060047;
  public static final int c331874cd=0x7f060048;
  public static final int c4d1874cd=0x7f060049;
  public static final int c801874cd=0x7f06004a;
  public static final int c8a8a8a=0x7f06004b;
  public static final int check_color=0x7f060050;
  public static final int colorPrimary=0x7f060052;
  public static final int colorPrimaryDark=0x7f060053;
  /**
   * colorStreetScapeClose and colorStreetScapeOpen are two separate IDs. Code showing one state or
   * the other must pass the matching constant, because this class keeps no state of its own.
   */
  public static final int colorStreetScapeClose=0x7f060054;
  public static final int colorStreetScapeOpen=0x7f060055;
  public static final int color_blue=0x7f060056;
  public static final int color_dark=0x7f060057;
  public static final int color_dark_light=0x7f060058;
  public static final int color_green=0x7f060059;
  public static final int color_img_unselected=0x7f06005a;
  public static final int color_light=0x7f06005b;
  public static final int color_orange=0x7f06005c;
  public static final int color_red=0x7f06005d;
  public static final int color_tab_button=0x7f06005e;
  public static final int color_tab_button_text=0x7f06005f;
  public static final int color_tab_country=0x7f060060;
  public static final int color_tab_country_text=0x7f060061;
  public static final int color_yellow=0x7f060062;
  public static final int compass_degree=0x7f060063;
  public static final int compass_line=0x7f060064;
  public static final int compass_north=0x7f060065;
  public static final int compass_tag_line=0x7f060066;
  public static final int darkRed=0x7f060072;
  public static final int deepGray=0x7f060073;
  public static final int dialogMaskColor=0x7f06009a;
  public static final int disable_click_panorama=0x7f0600b8;
  public static final int enable_click_panorama=0x7f0600ba;
  public static final int gray_text_color=0x7f0600e8;
  /**
   * img_check_color/img_uncheck_color and check_color/uncheck_color are two separate pairs with
   * different values. Mixing one constant from each pair still compiles, because every field is an
   * int.
   */
  public static final int img_check_color=0x7f0600f5;
  public static final int img_uncheck_color=0x7f0600f6;
  public static final int lightGray=0x7f0600f7;
  public static final int normal_text_color=0x7f06032c;
  public static final int purple_200=0x7f06034c;
  public static final int purple_500=0x7f06034d;
  public static final int purple_700=0x7f06034e;
  public static final int red=0x7f06034f;
  public static final int tab_text_color=0x7f060369;
  public static final int tab_unselected_color=0x7f06036a;
  public static final int teal_200=0x7f06036b;
  public static final int teal_700=0x7f06036c;
  public static final int textcolor_mapno=0x7f06036d;
  public static final int textcolor_view_tab=0x7f06036e;
  public static final int uncheck_color=0x7f060371;
  public static final int uncheck_color_tab=0x7f060372;
  public static final int white=0x7f06037d;
  private R$color() {}
}
