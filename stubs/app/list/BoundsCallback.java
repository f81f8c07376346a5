// Stand-in for RecyclerView's ViewBoundsCheck.Callback under a made-up name the app's files use.
package app.list;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getRemainingSpace();

    int getViewCount();

    int getChildLeft(View view);

    int getChildRight(View view);
}
