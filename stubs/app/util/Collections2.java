// Stand-in for kotlin.collections.ArraysKt (setOf(vararg), joinToString) under the made-up name
// app.util.Collections2 (see collections.Collections2).
package app.util;

import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class Collections2 extends collections.Collections2 {
    private Collections2() {
    }

    public static Set setOf(Object... elements) {
        return ArraysKt.toSet(elements);
    }

    // joinToString(separator = "", transform)
    public static String joinToString(byte[] array, Function1 transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }
}
