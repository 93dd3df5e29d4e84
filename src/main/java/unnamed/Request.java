/*
 * A contract for a load request that can be begun, paused and cleared, compared with another
 * request, and queried for its progress.
 */
package unnamed;

public interface Request {
    void begin();

    void clear();

    boolean isCancelled();

    boolean isComplete();

    boolean isEquivalentTo(Request request);

    boolean isResourceSet();

    boolean isRunning();

    void pause();
}
