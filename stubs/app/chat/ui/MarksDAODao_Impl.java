// Stand-in for kotlin.collections.CollectionsKt.toIntArray, merged by R8 into a class under the name app.chat.ui.MarksDAODao_Impl.
package app.chat.ui;

import java.util.Collection;

public final class MarksDAODao_Impl {
    private MarksDAODao_Impl() {
    }

    public static int[] toIntArray(Collection<Integer> values) {
        return kotlin.collections.CollectionsKt.toIntArray(values);
    }
}
