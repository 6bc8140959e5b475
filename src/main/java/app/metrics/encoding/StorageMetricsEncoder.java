package app.metrics.encoding;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;

/**
 * A single descriptor, "storageMetrics" with number 1, carries the a field of b4.b_2.
 */
public final class StorageMetricsEncoder implements s7.d_2 {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final s7.c_2 STORAGE_METRICS_DESCRIPTOR;

    static {
        v7.a_2 tag = new v7.a_2(1);
        HashMap map = new HashMap<>();
        map.put(v7.d_2.class, tag);
        STORAGE_METRICS_DESCRIPTOR = new s7.c_2("storageMetrics", DesugarCollections.unmodifiableMap(new HashMap<>(map)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ((s7.e_2) obj2).g(STORAGE_METRICS_DESCRIPTOR, ((b4.b_2) obj).a);
    }
}
