// Stand-in for protobuf's InvalidProtocolBufferException under its real simple name in the package
// Health Connect's client shades it to; the same class as androidx.health.platform.client.proto.k_2.
package androidx.health.platform.client.proto;

public class InvalidProtocolBufferException extends k_2 {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
