/*
 * A single-method factory; ProviderUtil wraps it to cache the result.
 */
package unnamed;

/**
 * Supplies an instance of one binding.
 */
public interface Provider<T> {
    T get();
}
