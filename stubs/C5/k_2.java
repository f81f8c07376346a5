// Stand-in for okhttp3.Handshake under the scrambled name the app's files use: the constructor
// takes the TLS version, cipher suite, local certificates and the lambda giving the peer
// certificates, and makes the real Handshake from them.
package C5;

import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class k_2 {
    final Handshake handshake;

    public k_2(B_2 tlsVersion, f cipherSuite, List localCertificates, Function0 peerCertificates) {
        this.handshake = new Handshake(tlsVersion.version, cipherSuite.suite, localCertificates, peerCertificates);
    }
}
