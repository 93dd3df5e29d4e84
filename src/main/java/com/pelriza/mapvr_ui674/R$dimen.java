/*
 * Holds dimension resource IDs. Each int identifies a dimension entry, and its size in pixels is
 * obtained at runtime, for example through Resources.getDimensionPixelSize or getDimension, never
 * from the ID value itself.
 */
package com.pelriza.mapvr_ui674;

/**
 * The class is final and its constructor is private, so it is a namespace for the constants only.
 */
public final class R$dimen {
  public static final int elevation_map_img=0x7f070091;
  public static final int height_cardview=0x7f0700b8;
  public static final int height_img=0x7f0700b9;
  public static final int height_img_back=0x7f0700ba;
  public static final int height_setting_btn=0x7f0700bb;
  public static final int height_tool_btn=0x7f0700bc;
  public static final int map_img_height=0x7f070196;
  public static final int map_img_size=0x7f070197;
  public static final int map_img_width=0x7f070198;
  public static final int space_between_btn=0x7f070291;
  public static final int width_cardview=0x7f07029c;
  public static final int width_img=0x7f07029d;
  public static final int width_img_back=0x7f07029e;
  public static final int width_setting_btn=0x7f07029f;
  private R$dimen() {}
}
