// Stand-in for RecyclerView.LayoutParams under a made-up name: the real one, with its decor insets as a field.
package app.list;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;

public class ListLayoutParams extends RecyclerView.LayoutParams {
    public final Rect decorInsets = new Rect();

    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
