// Part of the Jetpack Compose stand-in: the content of a lazy list (Compose's LazyListScope /
// LazyListIntervalContent). The list's DSL block adds intervals of items (items(count, key,
// contentType, itemContent), item {...}); the list then composes every item, in order, each in a
// movable group keyed by its key (or its index), so its texts and clicks exist for the finder.
package standin.compose;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public class LazyListScopeImpl implements y.e_2, androidx.compose.foundation.lazy.LazyListScope {
    static final int ITEM_KEY = -1026327009;

    /** The receiver of an item's content (Compose's LazyItemScopeImpl). */
    public static final class ItemScope implements y.b_2, lazy.ComposeScope, androidx.compose.foundation.lazy.LazyItemScope {
        public static final ItemScope INSTANCE = new ItemScope();

        private ItemScope() {
        }
    }

    private static final class Interval {
        final int count;
        final Function1 key;
        final Function4 content;

        Interval(int count, Function1 key, Function4 content) {
            this.count = count;
            this.key = key;
            this.content = content;
        }
    }

    private final ArrayList<Interval> intervals = new ArrayList<>();

    /** items(count, key, contentType, itemContent): itemContent(itemScope, index, composer, changed). */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        if (count < 0) {
            throw new IllegalArgumentException("count should be non-negative (" + count + ")");
        }
        // contentType is dropped here, while Compose keeps it so that items of the same type can
        // reuse each other's compositions.
        intervals.add(new Interval(count, key, itemContent));
    }

    @Override
    public void b(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** items(count, key, contentType, itemContent) of the Kotlin API: itemContent(itemScope, index). */
    @Override
    public void items(int count, Function1 key, Function1 contentType, Function2 itemContent) {
        items(count, key, contentType, (Function4) (scope, index, composer, changed) -> itemContent.invoke(scope, index));
    }

    /** item(key, contentType, content) of the Kotlin API: one item, content(itemScope). */
    @Override
    public void item(Object key, Object contentType, Function1 content) {
        items(1, key == null ? null : (Function1) index -> key, null,
                (Function4) (scope, index, composer, changed) -> content.invoke(scope));
    }

    public int getItemCount() {
        int total = 0;
        for (Interval interval : intervals) {
            total += interval.count;
        }
        return total;
    }

    /** Composes every item in order. */
    public void composeItems(ComposerImpl composer) {
        int index = 0;
        for (Interval interval : intervals) {
            for (int i = 0; i < interval.count; i++, index++) {
                Object key = interval.key != null ? interval.key.invoke(i) : null;
                // Without a key, the bare Integer index becomes the group key, while Compose wraps
                // the index in its own default key type.
                composer.startMovableGroup(ITEM_KEY, key != null ? key : Integer.valueOf(index));
                interval.content.invoke(ItemScope.INSTANCE, i, composer, 0);
                composer.endMovableGroup();
            }
        }
    }
}
