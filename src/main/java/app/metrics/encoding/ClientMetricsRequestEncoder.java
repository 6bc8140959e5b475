/*
 * Encodes the top-level request object by writing only its client metrics, under the name
 * clientMetrics.
 */
package app.metrics.encoding;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientMetricsRequestEncoder implements ObjectEncoder {
    /**
     * Shared stateless instance.
     */
    public static final ClientMetricsRequestEncoder INSTANCE = new ClientMetricsRequestEncoder();
    /**
     * Unlike the other descriptors, this one is built from its name alone through FieldDescriptor.of.
     */
    public static final FieldDescriptor CLIENT_METRICS_DESCRIPTOR = FieldDescriptor.of("clientMetrics");

    /**
     * value must be a ProtoEncoderDoNotUse and context an ObjectEncoderContext; a wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(CLIENT_METRICS_DESCRIPTOR, ((ProtoEncoderDoNotUse) value).getClientMetrics());
    }
}
