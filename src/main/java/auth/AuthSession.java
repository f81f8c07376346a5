/*
 * Keeps one sign-in attempt's values together with the CallbackServer waiting for its redirect, so
 * closing the session also releases the listening socket.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

public final class AuthSession implements Closeable {
    public final String authorizationUrl;
    public final String state;
    public final String verifier;
    public final String redirectUri;
    public final CallbackServer server;

    public AuthSession(String str, String str2, String str3, String str4, CallbackServer callbackServer) {
        // Only authorizationUrl is checked for null; the other values, the server included, are
        // stored as given.
        Intrinsics.checkNotNullParameter(str, "authorizationUrl");
        this.authorizationUrl = str;
        this.state = str2;
        this.verifier = str3;
        this.redirectUri = str4;
        this.server = callbackServer;
    }

    public final void close() {
        this.server.close();
    }
}
