// Stand-in for RecyclerView.LayoutManager under a made-up name: the real one, with getChildAt,
// getPaddingRight and getPaddingLeft under the names the app's files call.
package app.list;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayout extends RecyclerView.LayoutManager {
    public View getChild(int index) {
        return getChildAt(index);
    }

    public int endPadding() {
        return getPaddingRight();
    }

    public int startPadding() {
        return getPaddingLeft();
    }
}
