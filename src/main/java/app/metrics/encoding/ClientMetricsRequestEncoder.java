package app.metrics.encoding;

import java.io.IOException;

public final class ClientMetricsRequestEncoder implements s7.d_2 {
    public static final ClientMetricsRequestEncoder INSTANCE = new ClientMetricsRequestEncoder();
    /**
     * Unlike the other descriptors, this one is built from its name alone through s7.c_2.a.
     */
    public static final s7.c_2 CLIENT_METRICS_DESCRIPTOR = s7.c_2.a("clientMetrics");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ((s7.e_2) obj2).g(CLIENT_METRICS_DESCRIPTOR, ((ClientMetricsRequest) obj).getClientMetrics());
    }
}
