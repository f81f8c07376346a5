// Stand-in for androidx.work.Configuration under the scrambled name the app's files use: j the
// content-URI-trigger workers limit, read from the real configuration.
package S2;

import androidx.work.Configuration;

public final class a_2 {
    public final Configuration configuration;
    public final int j;

    public a_2(Configuration configuration) {
        this.configuration = configuration;
        this.j = configuration.getContentUriTriggerWorkersLimit();
    }
}
