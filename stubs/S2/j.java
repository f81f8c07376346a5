// Stand-in for androidx.work.Data (a final class) under the scrambled name the app's files use;
// it holds the real Data.
package S2;

import androidx.work.Data;

import java.util.Map;

public final class j {
    public final Data data;

    public j(Map<String, ?> values) {
        this.data = new Data(values);
    }

    public j(Data data) {
        this.data = data;
    }
}
