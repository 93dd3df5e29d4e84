package unnamed;

/**
 * Utilities for supporting string concatenation.
 */
public final class StringConcat {

    /**
     * Concatenates three strings.
     */
    public static String concat(String side, String center, String another) {
        // A null argument is appended as the text "null" rather than rejected.
        return side + center + another;
    }
}
