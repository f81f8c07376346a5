// Stand-in for Play services' ClientSettings under a made-up name.
package http;

public class HttpRequest {
}
