/*
 * Parses a PEM certificate kept as a string constant and checks that the shared verifier accepts a
 * one-certificate chain for one host name but not for another.
 */
package app.launcher.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Test;

/** The host check on a secure connection: a certificate is accepted only for the host it names. */
public class HostnameVerifierTest {
    // A self-signed certificate for example.test.
    private static final String CERTIFICATE = ""
            + "-----BEGIN CERTIFICATE-----\n"
            + "MIIBnjCCAUSgAwIBAgIUIin+hiHnTXk4kjNLdbia5Ug5KQkwCgYIKoZIzj0EAwIw\n"
            + "FzEVMBMGA1UEAwwMZXhhbXBsZS50ZXN0MCAXDTI2MTIxODA1MzEyOFoYDzIxMjYx\n"
            + "MTI0MDUzMTI4WjAXMRUwEwYDVQQDDAxleGFtcGxlLnRlc3QwWTATBgcqhkjOPQIB\n"
            + "BggqhkjOPQMBBwNCAARF0lOC58JSySOhmLcRp3ifM6efBzWNCkCNeWIEwnDb3nwe\n"
            + "4PlbEbjTX8lz7x8gdopOspvKy5rG7VZgaVDvDW5Wo2wwajAdBgNVHQ4EFgQU3d1x\n"
            + "9cIF+upZTtUsO2YS90jflCkwHwYDVR0jBBgwFoAU3d1x9cIF+upZTtUsO2YS90jf\n"
            + "lCkwDwYDVR0TAQH/BAUwAwEB/zAXBgNVHREEEDAOggxleGFtcGxlLnRlc3QwCgYI\n"
            + "KoZIzj0EAwIDSAAwRQIgQtD0M8LfBaAsxxmOwGa6g9XCLTANh01d2p1jfqGtt6IC\n"
            + "IQDGmxyzCyidmpq44OhFVyrc41711yUvHvvp+FkoCdQMng==\n"
            + "-----END CERTIFICATE-----\n";

    @Test
    public void aCertificateIsAcceptedOnlyForItsOwnHost() throws Exception {
        // An X.509 certificate factory reads the PEM text from its ASCII bytes, and the cast holds
        // because such a factory yields X509Certificate objects.
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(CERTIFICATE.getBytes(StandardCharsets.US_ASCII)));
        // The chain holds just this one certificate, so its first entry is the certificate under
        // test.
        X509Certificate[] chain = {certificate};
        assertTrue(PermissiveHostnameVerifier.INSTANCE.verify(chain, "example.test", null));
        // The same chain with a different host name must be rejected, so a verifier that accepted
        // any host would fail here.
        assertFalse(PermissiveHostnameVerifier.INSTANCE.verify(chain, "other.test", null));
    }
}
