/*
 * An Executor that never queues work or moves it to another thread.
 */
package unnamed;

import java.util.concurrent.Executor;

// Runs every task immediately on the calling thread.
public final class DirectExecutor implements Executor {
    public final int kind;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        // Both branches call run directly, so kind changes nothing, and an exception thrown by the
        // task reaches the caller of execute.
        switch (this.kind) {
            case 0:
                command.run();
                return;
            default:
                command.run();
                return;
        }
    }

    public DirectExecutor(int i) {
        this.kind = i;
    }
}
