/*
 * Exchanger that never blocks or pairs threads: both exchange methods return null at once and
 * ignore the offered value and the timeout.
 */
package unnamed;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

public final class NoOpExchanger<V> extends Exchanger<V> {
    @Override
    public final V exchange(V v) {
        return null;
    }

    @Override
    public final V exchange(V v, long timeout, TimeUnit unit) {
        return exchange(null);
    }
}
