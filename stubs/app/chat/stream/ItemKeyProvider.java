// Stand-in for the content-type lambda of LazyListScope.itemsIndexed(items) under a made-up name: with
// the default contentType every item's type is null.
package app.chat.stream;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeyProvider implements Function1 {
    private final List items;

    public ItemKeyProvider(int kind, List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
