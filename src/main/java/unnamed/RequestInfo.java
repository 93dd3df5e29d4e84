/*
 * Holder of a fixed key with a mutable label and offset.
 */
package unnamed;

public final class RequestInfo {
    public final String key;
    public String label;
    public long offset;

    public RequestInfo(String key) {
        this.key = key;
    }
}
