/*
 * Null- and error-tolerant string helpers: a formatter that falls back to the raw pattern, and an
 * emptiness check that treats null as empty.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.IllegalFormatException;

public final class StringUtils {
    /**
     * The pattern comes back unchanged when it is null, when no arguments are given, or when
     * String.format throws an IllegalFormatException, which is printed. So format("%d", "x")
     * returns "%d", and format("100%%") keeps both percent signs.
     */
    public static String format(@Nullable String pattern, Object ... args) {
        String result = pattern;
        if (pattern != null) {
            if (args != null) {
                if (args.length > 0) {
                    try {
                        result = String.format(pattern, args);
                    } catch (IllegalFormatException illegalFormatException) {
                        illegalFormatException.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public static boolean isEmpty(String string) {
        boolean empty = true;
        if (string != null && string.length() != 0) {
            empty = false;
        }
        return empty;
    }
}
