// Stand-in for OkHttp's Platform (TLS extensions of a socket) under the made-up name app.launcher.search.SocketAdapter:
// OkHttp's configureTlsExtensions hands on to setProtocols.
package app.launcher.search;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.Platform;
import okio.ByteString;

public abstract class SocketAdapter extends Platform {
    public abstract void setProtocols(SSLSocket sslSocket, String hostname, List protocols);

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols, ByteString echConfigList) {
        setProtocols(sslSocket, hostname, protocols);
    }
}
