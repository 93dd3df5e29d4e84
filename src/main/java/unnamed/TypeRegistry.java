/*
 * Keeps decoder entries in lists grouped under string keys and remembers the keys in the order
 * they were first requested. getOrCreateEntries returns the mutable list for a key and creates it
 * on first use. findRegisteredTypes walks the keys in that order and collects the distinct output
 * classes of entries that match a requested input and output class. Both methods synchronize on
 * the registry.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.load.ResourceDecoder;

public final class TypeRegistry {
    /**
     * Maps each key to its list of Entry objects.
     */
    public final HashMap entriesByKey = new HashMap();

    /**
     * Holds each key once and fixes the order in which findRegisteredTypes visits the lists.
     */
    public final ArrayList keys = new ArrayList();

    @NonNull
    public final synchronized List<Entry<?, ?>> getOrCreateEntries(@NonNull String key) {
        List<Entry<?, ?>> entryList;
        // The contains check keeps keys free of duplicates, so repeated calls return the same list
        // without changing the order.
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        entryList = (List<Entry<?, ?>>) this.entriesByKey.get(key);
        if (entryList == null) {
            entryList = new ArrayList();
            this.entriesByKey.put(key, entryList);
        }
        return entryList;
    }

    @NonNull
    public final synchronized ArrayList findRegisteredTypes(@NonNull Class inputClass, @NonNull Class outputClass) {
        ArrayList result = new ArrayList();
        Iterator<String> iter = this.keys.iterator();
        while (iter.hasNext()) {
            // A key with no list is skipped.
            List entryList = (List) this.entriesByKey.get(iter.next());
            if (entryList == null) {
                continue;
            }
            for (Entry entry : (List<Entry>) entryList) {
                // An entry matches when its input class is a supertype of inputClass and its
                // output class is a subtype of outputClass. For example, an entry from InputStream
                // to Bitmap matches a query for FileInputStream to Object and adds Bitmap once,
                // however many entries produce Bitmap.
                if (entry.inputClass.isAssignableFrom(inputClass) && outputClass.isAssignableFrom(entry.outputClass) && !result.contains(entry.outputClass)) {
                    result.add(entry.outputClass);
                }
            }
        }
        return result;
    }

    public static final class Entry<T, R> {
        public final ResourceDecoder<T, R> converter;
        public final Class<R> outputClass;
        public final Class<T> inputClass;

        /**
         * Constructor for {@link Entry}.
         *
         * @param inputClass  The class that is being converted from.
         * @param outputClass The class that is being converted to.
         * @param converter   The converter to proxy to.
         */
        public Entry(@NonNull Class<T> inputClass, @NonNull Class<R> outputClass, ResourceDecoder<T, R> converter) {
            this.inputClass = inputClass;
            this.outputClass = outputClass;
            this.converter = converter;
        }
    }
}
