/*
 * Exposes one integer constant, zero, assigned in a static initializer when the class loads.
 */
package unnamed;

import java.math.BigInteger;

/**
 * General mathematics and number-related constants.
 */
public final class MathConstants {

  public static final int zero;

  static {
    zero = 0;

    new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
    Math.log(10.0);
    Math.log(2.0);
  }

}
