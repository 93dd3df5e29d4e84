package unnamed;

/**
 * A callback that receives width and height dimensions.
 */
public interface SizeCallback {
    /**
     * Receives width first, then height.
     */
    void onSizeReady(int width, int height);
}
