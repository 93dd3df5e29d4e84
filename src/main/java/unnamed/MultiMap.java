/*
 * Marker interface that adds nothing beyond MultiMapBase.
 */
package unnamed;

public interface MultiMap<K, V> extends MultiMapBase<K, V> {
}
