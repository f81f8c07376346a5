// Stand-in for the Health Connect client's RequestProto.AggregateMetricSpec message under the scrambled name the app's files use: hands on to the real message's builder (s() newBuilder, r dataTypeName, p aggregationType, q fieldName).
package androidx.health.platform.client.proto;

public class t0_2 {
    public final RequestProto.AggregateMetricSpec.Builder proto = RequestProto.AggregateMetricSpec.newBuilder();

    public static D_2 s() {
        return new D_2(new t0_2());
    }

    public static void r(t0_2 message, String dataTypeName) {
        message.proto.setDataTypeName(dataTypeName);
    }

    public static void p(t0_2 message, String aggregationType) {
        message.proto.setAggregationType(aggregationType);
    }

    public static void q(t0_2 message, String fieldName) {
        message.proto.setFieldName(fieldName);
    }
}
