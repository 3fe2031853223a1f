package decode;

import h1.i_2;
import h1.t_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import t1.g_2;

public class DecodePathCache {

    // Marks class combinations known to have no path
    @SuppressWarnings("rawtypes")
    private static final t_2 EMPTY = new t_2(Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new i_2(Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(),
                    new g_2<>(),
                    null)),
            null);
    /**
     * A null value from get means the combination was never stored. EMPTY means it was stored as
     * having no path.
     */
    private final o.a_2<b2.i_2, t_2<?, ?, ?>> pathCache = new o.a_2<>();
    private final AtomicReference<b2.i_2> reusableKey = new AtomicReference<>();

    // Reuses a previously released key when one is available
    private b2.i_2 obtainKey(Class<?> dataClass, Class<?> resourceClass,
                                   Class<?> transcodeClass) {
        // getAndSet(null) hands the spare key to one caller at a time. A concurrent caller that
        // finds it taken builds a new key.
        b2.i_2 key = reusableKey.getAndSet(null);
        if (null == key) {
            key = new b2.i_2();
        }
        key.a(dataClass, resourceClass, transcodeClass);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> t_2<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        t_2<Data, TResource, Transcode> result;
        b2.i_2 key = obtainKey(dataClass, resourceClass, transcodeClass);
        synchronized (pathCache) {
            result = (t_2<Data, TResource, Transcode>) pathCache.get(key);
        }
        // Only one spare key is kept; the last one set replaces any other.
        reusableKey.set(key);
        return result;
    }

    public boolean isEmpty(t_2<?, ?, ?> decodePath) {
        // Callers use this to tell the stored "no path" marker apart from a real path.
        return EMPTY.equals(decodePath);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                    t_2<?, ?, ?> path) {
        synchronized (pathCache) {
            // put always builds a new key and never uses the reusable one. A null path is stored
            // as EMPTY.
            pathCache.put(new b2.i_2(dataClass, resourceClass, transcodeClass),
                    path == null ? EMPTY : path);
        }
    }
}
