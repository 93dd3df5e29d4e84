/*
 * Provides two shared Executor instances: one runs each task inline on the calling thread, and the
 * other queues it on the main-thread handler.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class Executors {
    public static final DirectExecutor DIRECT = new DirectExecutor();
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();

    public static final class DirectExecutor
    implements Executor {
        @Override
        public final void execute(@NonNull Runnable runnable) {
            runnable.run();
        }
    }

    public static final class MainThreadExecutor
    implements Executor {
        @Override
        public final void execute(@NonNull Runnable runnable) {
            // Returns at once; the runnable runs later on the handler's thread, even when execute
            // is called from that same thread.
            HandlerUtils.getMainHandler().post(runnable);
        }
    }
}
