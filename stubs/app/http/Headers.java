// Stand-in for okhttp3.Headers under a made-up name: built from alternating names and values, it
// hands on to a real okhttp3.Headers (headers).
package app.http;

public final class Headers {
    public final okhttp3.Headers headers;

    public Headers(String[] namesAndValues) {
        this.headers = okhttp3.Headers.of(namesAndValues);
    }
}
