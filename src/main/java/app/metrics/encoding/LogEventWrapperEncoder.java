package app.metrics.encoding;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;

/**
 * Pairs "logSource" (number 1) with "logEventDropped" (number 2) for b4.d_2.
 */
public final class LogEventWrapperEncoder implements s7.d_2 {
    public static final LogEventWrapperEncoder INSTANCE = new LogEventWrapperEncoder();
    public static final s7.c_2 LOG_SOURCE_DESCRIPTOR;
    public static final s7.c_2 LOG_EVENT_DROPPED_DESCRIPTOR;

    static {
        v7.a_2 tag = new v7.a_2(1);
        HashMap map = new HashMap<>();
        map.put(v7.d_2.class, tag);
        LOG_SOURCE_DESCRIPTOR = new s7.c_2("logSource", DesugarCollections.unmodifiableMap(new HashMap<>(map)));
        v7.a_2 tag2 = new v7.a_2(2);
        HashMap map2 = new HashMap<>();
        map2.put(v7.d_2.class, tag2);
        LOG_EVENT_DROPPED_DESCRIPTOR = new s7.c_2("logEventDropped", DesugarCollections.unmodifiableMap(new HashMap<>(map2)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // obj must be a b4.d_2 and obj2 an s7.e_2, otherwise the cast throws ClassCastException.
        b4.d_2 wrapper = (b4.d_2) obj;
        s7.e_2 encoderContext = (s7.e_2) obj2;
        encoderContext.g(LOG_SOURCE_DESCRIPTOR, wrapper.a);
        encoderContext.g(LOG_EVENT_DROPPED_DESCRIPTOR, wrapper.b);
    }
}
