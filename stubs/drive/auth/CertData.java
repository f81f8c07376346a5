// Stand-in for Google Play services' GoogleCertificates.CertData (a signing certificate compared by
// its bytes) under a made-up name the app's files use.
package drive.auth;

import java.util.Arrays;

public abstract class CertData {
    public abstract byte[] getBytes();

    @Override
    public boolean equals(Object other) {
        return other instanceof CertData && Arrays.equals(getBytes(), ((CertData) other).getBytes());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getBytes());
    }
}
