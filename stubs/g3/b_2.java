// Stand-in for Google Play services' identity AuthorizationClient options under the scrambled name
// the app's files use; it is authorization.ClientOptions.
package g3;

public final class b_2 extends authorization.ClientOptions {
}
