// Stand-in for androidx.recyclerview.widget.OrientationHelper under a made-up name (the members the files call).
package scroll;

import android.view.View;

public abstract class OrientationEdges {
    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();
}
