/*
 * Writes a StorageMetrics object as two protobuf fields: the current cache size with number 1 and
 * the maximum cache size with number 2.
 */
package app.metrics.encoding;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class CacheSizeEncoder implements ObjectEncoder {
    /**
     * One shared instance; the encoder keeps no state between calls, so it can be reused.
     */
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor CURRENT_CACHE_SIZE_DESCRIPTOR;
    public static final FieldDescriptor MAX_CACHE_SIZE_DESCRIPTOR;

    static {
        // Field numbers, not names, identify fields in the protobuf wire form, so changing 1 or 2
        // would make the output unreadable by decoders that use the old numbers.
        Protobuf tag = AtProtobuf.builder().tag(1).build();
        CURRENT_CACHE_SIZE_DESCRIPTOR = FieldDescriptor.builder("currentCacheSizeBytes").withProperty(tag).build();
        Protobuf tag2 = AtProtobuf.builder().tag(2).build();
        MAX_CACHE_SIZE_DESCRIPTOR = FieldDescriptor.builder("maxCacheSizeBytes").withProperty(tag2).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        StorageMetrics sizes = (StorageMetrics) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Both sizes are written as longs. value must be a StorageMetrics and context an ObjectEncoderContext.
        encoderContext.add(CURRENT_CACHE_SIZE_DESCRIPTOR, sizes.getCurrentCacheSizeBytes());
        encoderContext.add(MAX_CACHE_SIZE_DESCRIPTOR, sizes.getMaxCacheSizeBytes());
    }
}
