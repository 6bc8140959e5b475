package app.metrics.encoding;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;

/**
 * The descriptor numbers are 1 and 3, so number 2 is not used by this encoder.
 */
public final class LogEventDroppedEncoder implements s7.d_2 {
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final s7.c_2 EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final s7.c_2 REASON_DESCRIPTOR;

    static {
        v7.a_2 tag = new v7.a_2(1);
        HashMap map = new HashMap<>();
        map.put(v7.d_2.class, tag);
        EVENTS_DROPPED_COUNT_DESCRIPTOR = new s7.c_2("eventsDroppedCount", DesugarCollections.unmodifiableMap(new HashMap<>(map)));
        v7.a_2 tag2 = new v7.a_2(3);
        HashMap map2 = new HashMap<>();
        map2.put(v7.d_2.class, tag2);
        REASON_DESCRIPTOR = new s7.c_2("reason", DesugarCollections.unmodifiableMap(new HashMap<>(map2)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        b4.c_2 dropped = (b4.c_2) obj;
        s7.e_2 encoderContext = (s7.e_2) obj2;
        // The count goes through c() and the reason through g(). obj must be a b4.c_2.
        encoderContext.c(EVENTS_DROPPED_COUNT_DESCRIPTOR, dropped.a);
        encoderContext.g(REASON_DESCRIPTOR, dropped.b);
    }
}
