// Stand-in for androidx.work.Data.Builder under the scrambled name the app's files use:
// c = putString, b = build.
package S2;

import androidx.work.Data;

public final class h_2 {
    public final Data.Builder builder = new Data.Builder();

    /**
     * The int is ignored, and the builder always starts empty.
     */
    public h_2(int unused) {
    }

    public h_2 c(String key, String value) {
        builder.putString(key, value);
        return this;
    }

    public j b() {
        return new j(builder.build());
    }
}
