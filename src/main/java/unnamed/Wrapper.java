/*
 * Holds one AppComponent reference, fixed at construction and exposed as a public field.
 */
package unnamed;

public final class Wrapper {
    public final AppComponent delegate;
    public Wrapper(AppComponent delegate) {
        this.delegate = delegate;
    }
}
