// Part of the Jetpack Compose stand-in: a lazy list's layout info (Compose's LazyListLayoutInfo /
// LazyListMeasureResult): j = the visible items (every item from the first visible one on, as the
// stand-in composes all of them and has no viewport), the count of all items.
package standin.compose;

import java.util.ArrayList;
import java.util.List;

public final class LazyListLayoutInfoImpl {
    public final List<y.m_2> j;
    public final int totalItemsCount;

    public LazyListLayoutInfoImpl(int firstVisibleItemIndex, int totalItemsCount) {
        ArrayList<y.m_2> items = new ArrayList<>();
        for (int i = Math.max(0, firstVisibleItemIndex); i < totalItemsCount; i++) {
            items.add(new y.m_2(i));
        }
        this.j = items;
        this.totalItemsCount = totalItemsCount;
    }

    public List<y.m_2> getVisibleItemsInfo() {
        return j;
    }

    public int getTotalItemsCount() {
        return totalItemsCount;
    }
}
