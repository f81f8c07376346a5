// Stand-in for Google Play services' identity AuthorizationClient options (zbc) under a made-up name
// the app's files use; it carries nothing here.
package authorization;

public class ClientOptions {
}
