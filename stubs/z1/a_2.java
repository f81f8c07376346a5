// Stand-in for customview-poolingcontainer's PoolingContainerListenerHolder under the scrambled name
// the app's files use: a is its list of listeners (kept as a view tag).
package z1;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList a = new ArrayList();
}
