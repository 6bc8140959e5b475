package app.metrics.encoding;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes the four fields of b4.a_2 in the order their descriptors are declared.
 */
public final class ClientMetricsEncoder implements s7.d_2 {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final s7.c_2 WINDOW_DESCRIPTOR;
    public static final s7.c_2 LOG_SOURCE_METRICS_DESCRIPTOR;
    public static final s7.c_2 GLOBAL_METRICS_DESCRIPTOR;
    public static final s7.c_2 APP_NAMESPACE_DESCRIPTOR;

    static {
        // The numbers run from 1 to 4: window, logSourceMetrics, globalMetrics, appNamespace. Each
        // map is copied into an unmodifiable one.
        v7.a_2 tag = new v7.a_2(1);
        HashMap map = new HashMap<>();
        map.put(v7.d_2.class, tag);
        WINDOW_DESCRIPTOR = new s7.c_2("window", DesugarCollections.unmodifiableMap(new HashMap<>(map)));
        v7.a_2 tag2 = new v7.a_2(2);
        HashMap map2 = new HashMap<>();
        map2.put(v7.d_2.class, tag2);
        LOG_SOURCE_METRICS_DESCRIPTOR = new s7.c_2("logSourceMetrics", DesugarCollections.unmodifiableMap(new HashMap<>(map2)));
        v7.a_2 tag3 = new v7.a_2(3);
        HashMap map3 = new HashMap<>();
        map3.put(v7.d_2.class, tag3);
        GLOBAL_METRICS_DESCRIPTOR = new s7.c_2("globalMetrics", DesugarCollections.unmodifiableMap(new HashMap<>(map3)));
        v7.a_2 tag4 = new v7.a_2(4);
        HashMap map4 = new HashMap<>();
        map4.put(v7.d_2.class, tag4);
        APP_NAMESPACE_DESCRIPTOR = new s7.c_2("appNamespace", DesugarCollections.unmodifiableMap(new HashMap<>(map4)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // obj must be a b4.a_2 and obj2 an s7.e_2, otherwise the cast throws ClassCastException.
        b4.a_2 metrics = (b4.a_2) obj;
        s7.e_2 encoderContext = (s7.e_2) obj2;
        encoderContext.g(WINDOW_DESCRIPTOR, metrics.a);
        encoderContext.g(LOG_SOURCE_METRICS_DESCRIPTOR, metrics.b);
        encoderContext.g(GLOBAL_METRICS_DESCRIPTOR, metrics.c);
        encoderContext.g(APP_NAMESPACE_DESCRIPTOR, metrics.d);
    }
}
