// Stand-in for Compose's LazyListItemInfo (LazyListMeasuredItem, foundation) under the scrambled
// name the app's files use: a = the item's index.
package y;

public final class m_2 {
    public final int a;

    public m_2(int index) {
        this.a = index;
    }

    public int getIndex() {
        return a;
    }

    @Override
    public String toString() {
        return "LazyListItemInfo(index=" + a + ")";
    }
}
