// Stand-in for Compose's LazyListState (foundation) under the scrambled name the app's files use:
// c = isScrollInProgress, g = layoutInfo. See androidx.compose.foundation.lazy.LazyListState.
package y;

import standin.compose.LazyListLayoutInfoImpl;

public class t_2 extends androidx.compose.foundation.lazy.LazyListState {
    public t_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public boolean c() {
        return isScrollInProgress();
    }

    public LazyListLayoutInfoImpl g() {
        return getLayoutInfo();
    }
}
