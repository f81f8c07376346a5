// Stand-in for Play services' Api.AbstractClientBuilder under another made-up name: the same class
// as app.auth.ClientFactory.
package app.auth;

public class SignInClientBuilder extends ClientFactory {
    public SignInClientBuilder(int kind) {
        super(kind);
    }
}
