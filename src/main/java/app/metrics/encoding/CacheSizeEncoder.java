package app.metrics.encoding;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;

/**
 * "currentCacheSizeBytes" has number 1 and "maxCacheSizeBytes" has number 2.
 */
public final class CacheSizeEncoder implements s7.d_2 {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final s7.c_2 CURRENT_CACHE_SIZE_DESCRIPTOR;
    public static final s7.c_2 MAX_CACHE_SIZE_DESCRIPTOR;

    static {
        v7.a_2 tag = new v7.a_2(1);
        HashMap map = new HashMap<>();
        map.put(v7.d_2.class, tag);
        CURRENT_CACHE_SIZE_DESCRIPTOR = new s7.c_2("currentCacheSizeBytes", DesugarCollections.unmodifiableMap(new HashMap<>(map)));
        v7.a_2 tag2 = new v7.a_2(2);
        HashMap map2 = new HashMap<>();
        map2.put(v7.d_2.class, tag2);
        MAX_CACHE_SIZE_DESCRIPTOR = new s7.c_2("maxCacheSizeBytes", DesugarCollections.unmodifiableMap(new HashMap<>(map2)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        b4.e_2 sizes = (b4.e_2) obj;
        s7.e_2 encoderContext = (s7.e_2) obj2;
        // Both sizes are written with c(). obj must be a b4.e_2 and obj2 an s7.e_2.
        encoderContext.c(CURRENT_CACHE_SIZE_DESCRIPTOR, sizes.a);
        encoderContext.c(MAX_CACHE_SIZE_DESCRIPTOR, sizes.b);
    }
}
