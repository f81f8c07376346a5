// Stand-in for androidx.navigation.NavOptions under the scrambled name the app's files use; it holds
// the real options.
package s2;

import androidx.navigation.NavOptions;

public class y_2 {
    public final NavOptions options;

    public y_2(NavOptions options) {
        this.options = options;
    }
}
