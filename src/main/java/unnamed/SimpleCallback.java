/*
 * No-argument callback with a single onCall method.
 */
package unnamed;

public interface SimpleCallback {
    void onCall();
}
