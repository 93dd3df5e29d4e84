package unnamed;

/**
 * Operations on an array type.
 *
 * @param <T>
 *   The array type (such as {@code int[]}).
 */
public interface ArraySpec<T> {

    String getDescription();

    int getSize();

    int sizeOf(T array);

    /**
     * Creates an array of this type with the given length.
     */
    T newArray(int size);
}
