// Stand-in for the key lambda of LazyListScope.itemsIndexed(items, key) under a made-up name (kind 19):
// index -> key(index, items[index]).
package app.chat.stream;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemProvider implements Function1 {
    private final Function2 key;
    private final List items;

    public ItemProvider(Function2 key, int kind, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return key.invoke(i, items.get(i));
    }
}
