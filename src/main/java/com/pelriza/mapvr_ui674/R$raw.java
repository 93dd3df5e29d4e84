/*
 * Holds a raw resource ID; Resources.openRawResource with it returns that resource's byte stream.
 */
package com.pelriza.mapvr_ui674;

public final class R$raw {
  public static final int android_junk_code_keep=0x7f120000;
  private R$raw() {}
}
