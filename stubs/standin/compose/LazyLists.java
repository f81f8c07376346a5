// Part of the Jetpack Compose stand-in: LazyColumn / LazyRow. The list runs its DSL block
// (LazyListScopeImpl) and emits a node whose children are all of its items, composed in order, so
// every item's texts and clicks exist (the stand-in has no viewport). The list's state learns the
// item count.
package standin.compose;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class LazyLists {
    private static final int STATE_KEY = 1470655220;

    private LazyLists() {
    }

    /** The state of a list made without one (rememberLazyListState()). */
    public static y.t_2 rememberState(ComposerImpl composer, int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        // Compose's rememberLazyListState uses rememberSaveable, so the position survives
        // recreation, but this plain remember keeps nothing across it.
        return (y.t_2) composer.remember(STATE_KEY, new Object[0],
                () -> new y.t_2(firstVisibleItemIndex, firstVisibleItemScrollOffset));
    }

    /**
     * LazyColumn (vertical) or LazyRow: content is the DSL block (LazyListScope.() -> Unit); state
     * null means a remembered state of its own.
     */
    public static void lazyList(ComposerImpl composer, Modifier modifier, LazyListState state, Object contentPadding, boolean vertical,
            Object arrangement, Object alignment, Function1 content) {
        LazyListState listState = state != null ? state : rememberState(composer, 0, 0);
        LazyListScopeImpl scope = new LazyListScopeImpl();
        content.invoke(scope);
        listState.updateItemCount(scope.getItemCount());
        LayoutPolicy policy = new LayoutPolicy(vertical ? "LazyColumn" : "LazyRow", arrangement, alignment, false);
        Modifier listModifier = contentPadding == null ? modifier : modifier.then(new LayoutElement("contentPadding", contentPadding));
        ComposeSemantics.node(composer, listModifier, policy, () -> {
            scope.composeItems(composer);
            return kotlin.Unit.INSTANCE;
        });
    }
}
