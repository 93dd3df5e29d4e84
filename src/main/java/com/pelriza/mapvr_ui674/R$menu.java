/*
 * Holds a menu resource ID constant, which is inflated at runtime through MenuInflater.inflate.
 */
package com.pelriza.mapvr_ui674;

public final class R$menu {
  public static final int menu_subway=0x7f0f0000;
  private R$menu() {}
}
