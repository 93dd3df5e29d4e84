/*
 * Holds attribute resource IDs for custom XML attributes. Each is a constant variable, so Java
 * copies its value into every class that reads it, and those classes keep the old numbers until
 * they are rebuilt.
 */
package com.pelriza.mapvr_ui674;

/**
 * The class is final and its constructor is private, so it can never be instantiated and serves
 * only as a holder of static constants.
 */
public final class R$attr {
  public static final int bubbleColor=0x7f040087;
  public static final int bubbleRadius=0x7f040088;
  public static final int bubbleRuleColor=0x7f040089;
  public static final int bubbleRuleRadius=0x7f04008a;
  public static final int bubbleRuleWidth=0x7f04008b;
  public static final int headerText=0x7f040203;
  public static final int horizontalColor=0x7f040215;
  public static final int limitCircleWidth=0x7f0402ad;
  public static final int limitColor=0x7f0402ae;
  public static final int limitRadius=0x7f0402af;
  public static final int maxValue=0x7f0402fe;
  public static final int minValue=0x7f04030c;
  private R$attr() {}
}
