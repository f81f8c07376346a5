// Stand-in for okhttp3.OkHttpClient under the scrambled name the app's files use. It is the real
// client: built from C5.r_2 (the Builder, whose timeouts the files set as plain fields) or from a
// real OkHttpClient.Builder.
package C5;

import okhttp3.OkHttpClient;

public class s_2 extends OkHttpClient {
    public s_2(r_2 builder) {
        super(builder.toBuilder());
    }

    public s_2(OkHttpClient.Builder builder) {
        super(builder);
    }
}
