// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager under a made-up name, with the
// members the files call: getChildCount, and getPosition(view) (the child's layout position, static in
// the files' R8 output since it reads only the view's layout params).
package app.list;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutManager {
    public abstract int getChildCount();

    public static int getPosition(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
