/*
 * Encodes a TimeWindow, the value ClientMetricsEncoder writes as its window field, as two
 * millisecond timestamps.
 */
package app.metrics.encoding;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

/**
 * "startMs" has number 1 and "endMs" has number 2. Both are written as longs.
 */
public final class TimeWindowEncoder implements ObjectEncoder {
    /**
     * Shared instance; encode keeps nothing between calls.
     */
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final FieldDescriptor START_MS_DESCRIPTOR;
    public static final FieldDescriptor END_MS_DESCRIPTOR;

    static {
        // Changing these numbers would make the output unreadable by readers that expect 1 and 2.
        Protobuf tag = AtProtobuf.builder().tag(1).build();
        START_MS_DESCRIPTOR = FieldDescriptor.builder("startMs").withProperty(tag).build();
        Protobuf tag2 = AtProtobuf.builder().tag(2).build();
        END_MS_DESCRIPTOR = FieldDescriptor.builder("endMs").withProperty(tag2).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be a TimeWindow and context an ObjectEncoderContext, otherwise the cast throws ClassCastException.
        TimeWindow window = (TimeWindow) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Start is written before end, but readers tell them apart by number. The encoder does not
        // check that start is no later than end.
        encoderContext.add(START_MS_DESCRIPTOR, window.getStartMs());
        encoderContext.add(END_MS_DESCRIPTOR, window.getEndMs());
    }
}
