// Stand-in for the key lambda of LazyListScope.items(items, key) under another made-up name (kinds
// 22, 23: the same lambda as D.ItemKeys kind 20): index -> selector(items[index]).
package app.chat.stream;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements Function1 {
    private final D.ItemKeys keys;

    public ItemKeyLambda(Function1 selector, int kind, List items) {
        this.keys = new D.ItemKeys(selector, 20, items);
    }

    @Override
    public Object invoke(Object index) {
        return keys.invoke(index);
    }
}
