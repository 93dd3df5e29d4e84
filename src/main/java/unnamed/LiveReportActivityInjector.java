/*
 * The parameter is typed Object, so the compiler checks nothing about callers.
 */
package unnamed;

/**
 * Injects a screen's @Inject fields.
 */
public interface LiveReportActivityInjector {
    void inject(Object instance);
}
