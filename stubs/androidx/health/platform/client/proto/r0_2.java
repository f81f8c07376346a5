// Stand-in for a Health Connect client request proto message (a read request) under the scrambled name
// the app's files use.
package androidx.health.platform.client.proto;

public class r0_2 extends F_2 {
    public final String request;

    public r0_2(String request) {
        this.request = request;
    }

    @Override
    protected String fields() {
        // Gives Base64 text of the wire bytes, not the bytes the real message writes.
        return built == null ? request : java.util.Base64.getEncoder().encodeToString(built.build().toByteArray());
    }

    /** Set when built through s(): the real AggregateDataRequest being built (timeSpec p, metricSpecs q, dataOrigins r). */
    public RequestProto.AggregateDataRequest.Builder built;

    /** newBuilder. */
    public static D_2 s() {
        r0_2 message = new r0_2(null);
        message.built = RequestProto.AggregateDataRequest.newBuilder();
        return new D_2(message);
    }

    public static void p(r0_2 message, H0_2 timeSpec) {
        message.built.setTimeSpec(timeSpec.proto);
    }

    public static void q(r0_2 message, java.util.List<?> metricSpecs) {
        for (Object spec : metricSpecs) {
            message.built.addMetricSpec(((t0_2) spec).proto);
        }
    }

    public static void r(r0_2 message, java.util.List<?> dataOrigins) {
        for (Object origin : dataOrigins) {
            message.built.addDataOrigin(((q_2) origin).proto);
        }
    }
}
