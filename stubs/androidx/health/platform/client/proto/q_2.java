// Stand-in for the Health Connect client's DataProto.DataOrigin message under the scrambled name the app's files use: hands on to the real message's builder (r() newBuilder, p applicationId).
package androidx.health.platform.client.proto;

public class q_2 {
    public final DataProto.DataOrigin.Builder proto = DataProto.DataOrigin.newBuilder();

    public static D_2 r() {
        return new D_2(new q_2());
    }

    public static void p(q_2 message, String applicationId) {
        message.proto.setApplicationId(applicationId);
    }
}
