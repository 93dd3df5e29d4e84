package unnamed;

import androidx.annotation.Nullable;

import java.util.IllegalFormatException;

public final class StringUtils {
    /**
     * Returns the pattern unchanged when it is null, when the args are null or empty, or when
     * formatting throws. For example, format("%d", "x") returns "%d" and prints the stack trace.
     */
    public static String format(@Nullable String string, Object ... objectArray) {
        String string2 = string;
        if (string != null) {
            string2 = string;
            if (objectArray != null) {
                string2 = string;
                if (objectArray.length > 0) {
                    try {
                        string2 = String.format(string, objectArray);
                    } catch (IllegalFormatException illegalFormatException) {
                        illegalFormatException.printStackTrace();
                        string2 = string;
                    }
                }
            }
        }
        return string2;
    }

    /**
     * Both null and "" count as empty.
     */
    public static boolean isEmpty(String string) {
        boolean bl = true;
        if (string != null && string.length() != 0) {
            bl = false;
        }
        return bl;
    }
}
