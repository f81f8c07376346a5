// Stand-in for the content-type lambda of LazyListScope.items(items) under a made-up name: with the
// default contentType every item's type is null.
package app.chat.stream;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemTypeLambda implements Function1 {
    private final int kind;
    private final List items;

    public ItemTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // Unlike Compose, never reads items[index].
        return null;
    }
}
