/*
 * Encodes a GlobalMetrics object as one nested field holding its StorageMetrics, the type
 * CacheSizeEncoder accepts.
 */
package app.metrics.encoding;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

/**
 * A single descriptor, "storageMetrics" with number 1, carries the storage metrics of GlobalMetrics.
 */
public final class StorageMetricsEncoder implements ObjectEncoder {
    /**
     * Shared stateless instance.
     */
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR;

    static {
        Protobuf tag = AtProtobuf.builder().tag(1).build();
        STORAGE_METRICS_DESCRIPTOR = FieldDescriptor.builder("storageMetrics").withProperty(tag).build();
    }

    /**
     * value must be a GlobalMetrics and context an ObjectEncoderContext, otherwise the cast throws
     * ClassCastException. The nested object is written by the context's encoder for its type.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(STORAGE_METRICS_DESCRIPTOR, ((GlobalMetrics) value).getStorageMetricsInternal());
    }
}
