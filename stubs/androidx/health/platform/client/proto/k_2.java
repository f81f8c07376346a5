// Stand-in for protobuf's InvalidProtocolBufferException (an IOException, as Health Connect's client
// shades it under androidx.health.platform.client.proto) under the scrambled name the app's files
// use: hands on to the real class; the sign-in code throws it for its failures. (message, int) is an
// R8 form whose int is unused.
package androidx.health.platform.client.proto;

public class k_2 extends InvalidProtocolBufferException {
    public k_2(String message) {
        super(message);
    }

    public k_2(String message, int unused) {
        super(message);
    }
}
