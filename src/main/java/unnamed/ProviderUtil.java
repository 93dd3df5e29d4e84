/*
 * Memoizes a provider's result with double-checked locking, one lock per wrapper.
 */
package unnamed;

/**
 * Wraps providers so each binding is created once and then reused.
 */
public final class ProviderUtil {
    private ProviderUtil() {
    }

    public static <T> Provider<T> provider(final Provider<T> delegate) {
        return new Provider<T>() {
            // Being volatile lets other threads see the finished instance on the first check
            // without taking the lock.
            private volatile T instance;

            @Override
            public T get() {
                if (instance == null) {
                    synchronized (this) {
                        if (instance == null) {
                            // A null result is not cached, so the delegate is asked again on the
                            // next get.
                            instance = delegate.get();
                        }
                    }
                }
                return instance;
            }
        };
    }
}
