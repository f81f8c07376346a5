// Stand-in for the Health Connect client's protobuf GeneratedMessageLite.Builder under the scrambled name the app's files use: c() copyOnWrite, j the message being built, a() build.
package androidx.health.platform.client.proto;

public class D_2 {
    public Object j;

    public D_2(Object instance) {
        this.j = instance;
    }

    /**
     * Empty in this stub, so a built message stays shared with its builder; protobuf's copyOnWrite
     * copies an already built message first.
     */
    public void c() {
    }

    public Object a() {
        return j;
    }
}
