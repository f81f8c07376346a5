// Stand-in for the Health Connect client's TimeProto.TimeSpec message under the scrambled name the app's files use: hands on to the real message's builder (r() newBuilder, p startTimeEpochMs, q endTimeEpochMs).
package androidx.health.platform.client.proto;

public class H0_2 {
    public final TimeProto.TimeSpec.Builder proto = TimeProto.TimeSpec.newBuilder();

    public static D_2 r() {
        return new D_2(new H0_2());
    }

    public static void p(H0_2 message, long epochMillis) {
        message.proto.setStartTimeEpochMs(epochMillis);
    }

    public static void q(H0_2 message, long epochMillis) {
        message.proto.setEndTimeEpochMs(epochMillis);
    }
}
