// Stand-in for okhttp3.TlsVersion under the scrambled name the app's files use; it holds the real
// enum constant (a.a_2.j looks it up by its Java name).
package C5;

import okhttp3.TlsVersion;

public final class B_2 {
    final TlsVersion version;

    public B_2(TlsVersion version) {
        this.version = version;
    }
}
