/*
 * Plain mutable holder for an event's key, count, value, map and timestamp.
 */
package app.tasks;

import java.util.HashMap;

public final class EventBundle {
    public String key;
    public int count;
    public com.google.android.gms.internal.measurement.j4_2 value;
    public HashMap map;
    public long timestamp;
}
