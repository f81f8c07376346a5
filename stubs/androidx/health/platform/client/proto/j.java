// Stand-in for the Health Connect client's protobuf CodedOutputStream.ArrayEncoder under the scrambled
// name the app's files use: j(size, buffer) writes into buffer; f the room left.
package androidx.health.platform.client.proto;

public class j {
    public final byte[] buffer;
    public int position;
    public int f;

    public j(int size, byte[] buffer) {
        this.buffer = buffer;
        this.f = size;
    }

    void write(byte[] bytes) {
        // Only the array's length bounds this write, not f; protobuf's encoder throws
        // OutOfSpaceException past its limit.
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
        f -= bytes.length;
    }
}
