// Stand-in for okhttp3.CipherSuite under the scrambled name the app's files use; b is its
// companion, whose c(javaName) is forJavaName. It holds the real cipher suite.
package C5;

import okhttp3.CipherSuite;

public final class f {
    public static final Companion b = new Companion();

    final CipherSuite suite;

    f(CipherSuite suite) {
        this.suite = suite;
    }

    public static final class Companion {
        public final f c(String javaName) {
            return new f(CipherSuite.forJavaName(javaName));
        }
    }
}
