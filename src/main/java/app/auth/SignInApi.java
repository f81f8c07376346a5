/*
 * At class load, builds one shared sign-in API object from a client builder and a key.
 */
package app.auth;

import app.usage.tracker.e_2;

public abstract class SignInApi {
    public static final e_2 signInApi;

    static {
        k3.c_2 clientKey = new k3.c_2();
        SignInClientBuilder clientBuilder = new SignInClientBuilder(1);
        signInApi = new e_2("Auth.GOOGLE_SIGN_IN_API", clientBuilder, clientKey);
    }
}
