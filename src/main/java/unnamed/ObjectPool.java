/*
 * Reuses objects: acquire takes a pooled object or creates a new one, and release keeps at most
 * 20, dropping any extra.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class ObjectPool<T extends Releasable> {
    public final ArrayDeque<T> pool;

    public ObjectPool() {
        this.pool = new ArrayDeque<>(20);
    }

    public abstract T create();

    public final T acquire() {
        T poll = this.pool.poll();
        return poll == null ? create() : poll;
    }

    public final void release(T t) {
        if (this.pool.size() < 20) {
            this.pool.offer(t);
        }
    }
}
