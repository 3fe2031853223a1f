/*
 * Caches LoadPath lookups keyed by data, resource and transcode class. get returns null for a
 * triple that was never stored. put with a null path stores the EMPTY marker, so isEmpty can tell
 * a known absence from a plain miss. Lookups borrow a spare mutable key from an atomic slot and
 * give it back afterwards, and all map access locks on the map.
 */
package decode;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class DecodePathCache {

    // Marks class combinations known to have no path
    @SuppressWarnings("rawtypes")
    private static final LoadPath EMPTY = new LoadPath(Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new DecodePath(Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(),
                    new UnitTranscoder<>(),
                    null)),
            null);
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> pathCache = new ArrayMap<>();
    /**
     * Holds at most one spare key; overlapping gets that find the slot empty build their own key.
     */
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    // Reuses a previously released key when one is available
    private MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass,
                                   Class<?> transcodeClass) {
        // Clearing the slot in one atomic step keeps two threads from mutating the same key.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (null == key) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> result;
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        synchronized (pathCache) {
            result = (LoadPath<Data, TResource, Transcode>) pathCache.get(key);
        }
        reusableKey.set(key);
        return result;
    }

    public boolean isEmpty(LoadPath<?, ?, ?> decodePath) {
        return EMPTY.equals(decodePath);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                    LoadPath<?, ?, ?> path) {
        synchronized (pathCache) {
            // A fresh key is stored because later gets call set on the spare key, which would
            // alter a key already inside the map.
            pathCache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    path == null ? EMPTY : path);
        }
    }
}
