/*
 * An immutable value object that bundles what a transport send needs: a context, a transport name,
 * an event, a transformer to bytes and an encoding. It provides equality, hashing and a text form
 * based on those values.
 */
package app.metrics.encoding;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

public final class SendRequest {
    public final TransportContext transportContext;
    public final String transportName;
    public final Event event;
    public final Transformer<?, byte[]> transformer;
    public final Encoding encoding;

    /**
     * No argument is checked; a null field makes equals and hashCode throw NullPointerException,
     * though toString still works.
     */
    public SendRequest(TransportContext transportContext, String transportName, Event event, Transformer transformer, Encoding encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SendRequest)) {
            return false;
        }
        SendRequest that = (SendRequest)obj;
        // Two requests are equal only when all five fields are equal by their own equals.
        return this.transportContext.equals(that.transportContext) && this.transportName.equals(that.transportName) && this.event.equals(that.event) && this.transformer.equals(that.transformer) && this.encoding.equals(that.encoding);
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of transportContext xor 1000003, then for each later field
        // multiplies by 1000003 and xors in that field's hash; int overflow simply wraps. Fields
        // with equal hashes give equal results, which keeps this consistent with equals.
        return (((((this.transportContext.hashCode() ^ 1000003) * 1000003 ^ this.transportName.hashCode()) * 1000003 ^ this.event.hashCode()) * 1000003 ^ this.transformer.hashCode()) * 1000003 ^ this.encoding.hashCode());
    }

    @Override
    public final String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }
}
