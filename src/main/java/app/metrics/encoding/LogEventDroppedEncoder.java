/*
 * Encodes a LogEventDropped as protobuf fields: the dropped-events count under number 1 and the
 * reason under number 3.
 */
package app.metrics.encoding;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class LogEventDroppedEncoder implements ObjectEncoder {
    /**
     * Shared stateless instance.
     */
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final FieldDescriptor EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final FieldDescriptor REASON_DESCRIPTOR;

    static {
        Protobuf tag = AtProtobuf.builder().tag(1).build();
        EVENTS_DROPPED_COUNT_DESCRIPTOR = FieldDescriptor.builder("eventsDroppedCount").withProperty(tag).build();
        // This descriptor takes number 3, not 2. Protobuf numbers need not be consecutive, and the
        // number written must match what readers of this message expect, so it must not be
        // renumbered.
        Protobuf tag2 = AtProtobuf.builder().tag(3).build();
        REASON_DESCRIPTOR = FieldDescriptor.builder("reason").withProperty(tag2).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LogEventDropped dropped = (LogEventDropped) value;
        // context must be an ObjectEncoderContext; any other type makes the cast throw
        // ClassCastException.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // The count is written as a long and the reason as an object. value must be a LogEventDropped.
        encoderContext.add(EVENTS_DROPPED_COUNT_DESCRIPTOR, dropped.getEventsDroppedCount());
        encoderContext.add(REASON_DESCRIPTOR, dropped.getReason());
    }
}
