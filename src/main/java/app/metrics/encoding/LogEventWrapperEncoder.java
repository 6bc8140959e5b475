/*
 * Encodes one LogSourceMetrics entry: the log source and the list of drop records for that source.
 */
package app.metrics.encoding;

import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

/**
 * Pairs "logSource" (number 1) with "logEventDropped" (number 2) for LogSourceMetrics.
 */
public final class LogEventWrapperEncoder implements ObjectEncoder {
    /**
     * Shared instance; encode keeps no state between calls.
     */
    public static final LogEventWrapperEncoder INSTANCE = new LogEventWrapperEncoder();
    public static final FieldDescriptor LOG_SOURCE_DESCRIPTOR;
    public static final FieldDescriptor LOG_EVENT_DROPPED_DESCRIPTOR;

    static {
        Protobuf tag = AtProtobuf.builder().tag(1).build();
        LOG_SOURCE_DESCRIPTOR = FieldDescriptor.builder("logSource").withProperty(tag).build();
        Protobuf tag2 = AtProtobuf.builder().tag(2).build();
        LOG_EVENT_DROPPED_DESCRIPTOR = FieldDescriptor.builder("logEventDropped").withProperty(tag2).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be a LogSourceMetrics and context an ObjectEncoderContext, otherwise the cast throws ClassCastException.
        LogSourceMetrics wrapper = (LogSourceMetrics) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // The log source is written first and then the drop list, but readers tell the fields
        // apart by their numbers, not by this order.
        encoderContext.add(LOG_SOURCE_DESCRIPTOR, wrapper.getLogSource());
        // The list goes in whole under one descriptor; each element is a LogEventDropped, the type
        // LogEventDroppedEncoder accepts.
        encoderContext.add(LOG_EVENT_DROPPED_DESCRIPTOR, wrapper.getLogEventDroppedList());
    }
}
