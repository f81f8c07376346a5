// Stand-in for Google Play services' table of Google's signing certificates (zzn) under a made-up
// name the app's files use. Play services don't run here and no package on this machine is signed
// by Google, so the tables hold nothing that matches: no package passes as Google-signed.
package drive.auth;

import collect.ArrayBackedList;

public final class GoogleSignatures {
    public static final ArrayBackedList defaultCertificates = ArrayBackedList.EMPTY;
    public static final ArrayBackedList extendedCertificates = ArrayBackedList.EMPTY;
    // One placeholder entry that matches no real signature.
    public static final CertData[] knownSignatures = {new ByteCertData(new byte[0])};

    private GoogleSignatures() {
    }
}
