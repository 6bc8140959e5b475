/*
 * Keeps insertion-ordered closeables and keys alongside a lock object and a volatile cancelled
 * flag; closeQuietly ignores null and passes any other closeable to w4_2.f, rethrowing any
 * Exception wrapped in a RuntimeException.
 */
package app.scope;

import com.google.android.gms.internal.measurement.w4_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceTracker {

    public final Object cache = new Object();
    public volatile boolean cancelled;

    public final LinkedHashMap closeables = new LinkedHashMap();

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                w4_2.f(closeable);
            } catch (Exception rethrown) {
                throw new RuntimeException(rethrown);
            }
        }
    }

    public final LinkedHashSet keys = new LinkedHashSet();
}
