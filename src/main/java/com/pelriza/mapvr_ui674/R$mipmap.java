/*
 * Holds the mipmap resource ID for icon as a compile-time int constant.
 */
package com.pelriza.mapvr_ui674;

public final class R$mipmap {
  public static final int icon=0x7f100003;
  private R$mipmap() {}
}
