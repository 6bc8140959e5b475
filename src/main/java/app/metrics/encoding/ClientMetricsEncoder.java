/*
 * Encodes a ClientMetrics object as protobuf fields 1 to 4: the time window, the per-source log
 * metrics, the global metrics and the app namespace.
 */
package app.metrics.encoding;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

/**
 * Writes the four fields of ClientMetrics in the order their descriptors are declared.
 */
public final class ClientMetricsEncoder implements ObjectEncoder {
    /**
     * Shared instance; encode keeps no state between calls.
     */
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor WINDOW_DESCRIPTOR;
    public static final FieldDescriptor LOG_SOURCE_METRICS_DESCRIPTOR;
    public static final FieldDescriptor GLOBAL_METRICS_DESCRIPTOR;
    public static final FieldDescriptor APP_NAMESPACE_DESCRIPTOR;

    static {
        // The numbers 1 to 4 identify the fields in the output, so renumbering would break readers
        // of data already written.
        Protobuf tag = AtProtobuf.builder().tag(1).build();
        WINDOW_DESCRIPTOR = FieldDescriptor.builder("window").withProperty(tag).build();
        Protobuf tag2 = AtProtobuf.builder().tag(2).build();
        LOG_SOURCE_METRICS_DESCRIPTOR = FieldDescriptor.builder("logSourceMetrics").withProperty(tag2).build();
        Protobuf tag3 = AtProtobuf.builder().tag(3).build();
        GLOBAL_METRICS_DESCRIPTOR = FieldDescriptor.builder("globalMetrics").withProperty(tag3).build();
        Protobuf tag4 = AtProtobuf.builder().tag(4).build();
        APP_NAMESPACE_DESCRIPTOR = FieldDescriptor.builder("appNamespace").withProperty(tag4).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be a ClientMetrics and context an ObjectEncoderContext, otherwise the cast throws ClassCastException.
        ClientMetrics metrics = (ClientMetrics) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Nested values are handed to the context as objects, so each one is written by whatever
        // encoder the context has for its type. The window and the global metrics are the types
        // TimeWindowEncoder and StorageMetricsEncoder accept.
        encoderContext.add(WINDOW_DESCRIPTOR, metrics.getWindowInternal());
        // The list is passed whole; its elements are LogSourceMetrics, the type
        // LogEventWrapperEncoder takes.
        encoderContext.add(LOG_SOURCE_METRICS_DESCRIPTOR, metrics.getLogSourceMetricsList());
        encoderContext.add(GLOBAL_METRICS_DESCRIPTOR, metrics.getGlobalMetricsInternal());
        encoderContext.add(APP_NAMESPACE_DESCRIPTOR, metrics.getAppNamespace());
    }
}
