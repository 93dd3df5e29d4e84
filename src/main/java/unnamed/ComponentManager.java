/*
 * Callers often cast the result, as FragmentComponentManager declares T as Object.
 */
package unnamed;

/**
 * Hands out the component that injects the objects it manages, built once.
 */
public interface ComponentManager<T> {
    T getComponent();
}
