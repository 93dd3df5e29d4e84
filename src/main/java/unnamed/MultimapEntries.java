/*
 * Entry collection whose operations cast this to its concrete subclass and forward to that
 * subclass's enclosing object. clear and size forward directly, while contains and remove pass on
 * the entry's key and value.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Map;

public abstract class MultimapEntries<K, V> extends AbstractCollection<Map.Entry<K, V>> {
    @Override
    public final void clear() {
        ((com.google.common.collect.a.a_2) this).this$0.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Any argument that is not a Map.Entry returns false without reaching the enclosing
        // object; remove follows the same rule.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            return ((com.google.common.collect.a.a_2) this).this$0.containsEntry(entry.getKey(), entry.getValue());
        }
        return false;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            return ((com.google.common.collect.a.a_2) this).this$0.remove(entry.getKey(), entry.getValue());
        }
        return false;
    }

    @Override
    public final int size() {
        return ((com.google.common.collect.a.a_2) this).this$0.size();
    }
}
