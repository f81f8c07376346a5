// Stand-in for an R8-merged class of foundation lambdas under a name the app's files use; kind 20 =
// the key (or content type) lambda of LazyListScope.items(items, key): index ->
// selector(items[index]).
package D;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeys implements Function1 {
    private final Function1 selector;
    private final int kind;
    private final List items;

    public ItemKeys(Function1 selector, int kind, List items) {
        this.selector = selector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 20) {
            throw new IllegalStateException("Unknown lambda kind " + kind);
        }
        return selector.invoke(items.get(((Number) index).intValue()));
    }
}
