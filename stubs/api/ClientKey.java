// Stand-in for Play services' Api.ClientKey under a made-up name.
package api;

public class ClientKey {
}
