// Stand-in for a Health Connect client proto message of a record request (code and label) under the
// scrambled name the app's files use: u() newBuilder, p setCode, q setLabel; the builder's c()
// copyOnWrite, j the instance, a() build.
package androidx.health.platform.client.proto;

public class u_2 extends F_2 {
    public int code;
    public String label;

    public static Builder u() {
        return new Builder(new u_2());
    }

    public static void p(u_2 message, int code) {
        message.code = code;
    }

    public static void q(u_2 message, String label) {
        message.label = label;
    }

    @Override
    protected String fields() {
        return code + (label == null ? "" : "|" + label);
    }

    public static class Builder {
        public Object j;

        Builder(Object instance) {
            this.j = instance;
        }

        /**
         * Empty here; protobuf's copyOnWrite copies a built message first.
         */
        public void c() {
        }

        public Object a() {
            return j;
        }
    }
}
