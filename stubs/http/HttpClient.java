// Stand-in for okhttp3.OkHttpClient under the made-up name TaskPlanner uses, built from a real
// OkHttpClient.Builder; the client is C5.s_2's.
package http;

import okhttp3.OkHttpClient;

public class HttpClient extends C5.s_2 {
    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
