/*
 * Single-method contract: release takes no arguments and returns nothing.
 */
package unnamed;

public interface Releasable {
    void release();
}
