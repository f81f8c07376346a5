// Stand-in for androidx.navigation.fragment.FragmentNavigator under the scrambled name the app's
// files use: g its pending operations (pairs of fragment tag and pop flag), i_2 its fragment
// observer factory (back stack entry -> the LifecycleObserver it puts on a fragment's view).
// Both are private in the real navigator, which the app's NavHost uses itself. Static n() is its
// isLoggingEnabled(Log.VERBOSE) check (FragmentManager's logging switch).
package u2;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public class f {
    public final ArrayList g = new ArrayList();
    public Function1 i_2;

    /** isLoggingEnabled(Log.VERBOSE) */
    public static boolean n() {
        return androidx.fragment.app.FragmentManager.isLoggingEnabled(android.util.Log.VERBOSE);
    }
}
