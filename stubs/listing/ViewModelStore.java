// Stand-in for Compose's LazyListState (its layout info and scroll position) under a made-up name.
package listing;

import java.util.ArrayList;
import java.util.List;

public class ViewModelStore {
    public final Position position = new Position();
    public LayoutInfo layoutInfo = new LayoutInfo();

    public LayoutInfo layoutInfo() {
        return layoutInfo;
    }

    public static class LayoutInfo {
        public List<?> visibleItems = new ArrayList<>();
        public int spacing;
    }

    /** First visible item index and its scroll offset, each an int state. */
    public static class Position {
        public Object index = new standin.compose.IntStateImpl(0);
        public Object offset = new standin.compose.IntStateImpl(0);
    }
}
