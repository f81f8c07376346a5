// Stand-in for Google Play services' certificate data over a byte array (zzf) under a made-up name
// the app's files use.
package drive.auth;

public final class ByteCertData extends CertData {
    private final byte[] bytes;

    public ByteCertData(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
