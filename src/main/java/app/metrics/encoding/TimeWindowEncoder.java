package app.metrics.encoding;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;

/**
 * "startMs" has number 1 and "endMs" has number 2. Both are written through c().
 */
public final class TimeWindowEncoder implements s7.d_2 {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final s7.c_2 START_MS_DESCRIPTOR;
    public static final s7.c_2 END_MS_DESCRIPTOR;

    static {
        v7.a_2 tag = new v7.a_2(1);
        HashMap map = new HashMap<>();
        map.put(v7.d_2.class, tag);
        START_MS_DESCRIPTOR = new s7.c_2("startMs", DesugarCollections.unmodifiableMap(new HashMap<>(map)));
        v7.a_2 tag2 = new v7.a_2(2);
        HashMap map2 = new HashMap<>();
        map2.put(v7.d_2.class, tag2);
        END_MS_DESCRIPTOR = new s7.c_2("endMs", DesugarCollections.unmodifiableMap(new HashMap<>(map2)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // obj must be a b4.f_2 and obj2 an s7.e_2, otherwise the cast throws ClassCastException.
        b4.f_2 window = (b4.f_2) obj;
        s7.e_2 encoderContext = (s7.e_2) obj2;
        encoderContext.c(START_MS_DESCRIPTOR, window.a);
        encoderContext.c(END_MS_DESCRIPTOR, window.b);
    }
}
