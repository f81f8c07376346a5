// Stand-in for Play services' Api.AbstractClientBuilder under a made-up name; the int picks which
// client it builds.
package app.auth;

public class ClientFactory {
    public final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }
}
