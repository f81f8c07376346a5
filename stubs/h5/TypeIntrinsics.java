// Stand-in for kotlin.jvm.internal.TypeIntrinsics under the made-up name h5.TypeIntrinsics (the
// same class as h5.w_2): a is asMutableSet, c asMutableMap.
package h5;

import java.util.Map;
import java.util.Set;

public final class TypeIntrinsics extends w_2 {
    private TypeIntrinsics() {
    }

    public static Set a(Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableSet(value);
    }

    public static Map c(Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(value);
    }
}
