// Stand-in for a Health Connect client proto message of a change token request (key, amount, label,
// extra) under the scrambled name the app's files use: x() newBuilder, p/q/r/s its setters; the
// builder is u_2.Builder's (c() copyOnWrite, j the instance, a() build).
package androidx.health.platform.client.proto;

public class v0_2 extends F_2 {
    public String key;
    public long amount;
    public String label;
    public String extra;

    public static u_2.Builder x() {
        return new u_2.Builder(new v0_2());
    }

    public static void p(v0_2 message, String key) {
        message.key = key;
    }

    public static void q(v0_2 message, long amount) {
        message.amount = amount;
    }

    public static void r(v0_2 message, String label) {
        message.label = label;
    }

    public static void s(v0_2 message, String extra) {
        message.extra = extra;
    }

    @Override
    protected String fields() {
        // An unset key or extra prints "null"; protobuf string fields default to empty.
        return key + "|" + amount + "|" + (label == null ? "" : label) + "|" + extra;
    }
}
