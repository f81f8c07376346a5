// Stand-in for androidx.navigation.NavDestination.DeepLinkMatch under the scrambled name the app's
// files use: i_2 the matched destination, j its matching arguments.
package s2;

import android.os.Bundle;

import androidx.navigation.NavDestination;

public class s_2 {
    public final t_2 i_2;
    public final Bundle j;

    public s_2(NavDestination.DeepLinkMatch match) {
        this.i_2 = t_2.of(match.getDestination());
        this.j = match.getMatchingArgs();
    }
}
