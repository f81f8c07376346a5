// Stand-in for kotlin.LazyThreadSafetyMode under the scrambled name the app's files use.
package S4;

import kotlin.LazyThreadSafetyMode;

public final class f {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private f() {
    }
}
