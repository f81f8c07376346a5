package app.launcher.search;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

import org.conscrypt.ConscryptHostnameVerifier;

public final class PermissiveHostnameVerifier implements ConscryptHostnameVerifier {
    /**
     * Holds no state, so one shared instance serves every caller; verify accepts a host only when
     * the peer's own certificate (the first one) is issued for it.
     */
    public static final PermissiveHostnameVerifier INSTANCE = new PermissiveHostnameVerifier();

    @Override
    public final boolean verify(X509Certificate[] certs, String str, SSLSession sSLSession) {
        return OkHostnameVerifier.INSTANCE.verify(str, certs[0]);
    }
}
