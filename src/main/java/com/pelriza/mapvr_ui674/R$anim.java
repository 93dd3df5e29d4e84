/*
 * Holds two animation resource IDs as compile-time int constants.
 */
package com.pelriza.mapvr_ui674;

public final class R$anim {
  public static final int anim_rotate=0x7f01001a;
  public static final int zoom_in_out=0x7f01003b;
  private R$anim() {}
}
