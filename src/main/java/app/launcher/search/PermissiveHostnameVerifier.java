package app.launcher.search;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class PermissiveHostnameVerifier implements ConscryptHostnameVerifier {
    /**
     * Holds no state, so one shared instance serves every caller; verify returns true whatever
     * certificates or host it is given.
     */
    public static final PermissiveHostnameVerifier INSTANCE = new PermissiveHostnameVerifier();

    // Accepts every host name.
    @Override
    public final boolean verify(X509Certificate[] certs, String str, SSLSession sSLSession) {
        return true;
    }
}
