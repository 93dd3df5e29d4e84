/*
 * Both helpers are static and keep no state, so the public constructor is never needed.
 */
package unnamed;

/**
 * Small arithmetic helpers.
 */
public final class ArithmeticHelper {
    public ArithmeticHelper() {
    }

    /**
     * Returns (f - f2) * f3 + f4. For example, f=5, f2=1, f3=2, f4=3 gives 11.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        // f2 is subtracted before scaling, so f3 = 0 returns f4 whatever f is.
        return ((f - f2) * f3) + f4;
    }

    /**
     * Appends to sb itself and returns the whole buffer. For example, "ab" with 3 and "c" gives
     * "ab3c".
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }
}
