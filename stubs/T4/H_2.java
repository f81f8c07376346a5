// Stand-in for kotlin.collections.SetsKt's plus(set, elements) under the scrambled name the app's
// files use.
package T4;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class H_2 {
    private H_2() {
    }

    public static LinkedHashSet E(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        CollectionsKt.addAll(result, elements);
        return result;
    }
}
