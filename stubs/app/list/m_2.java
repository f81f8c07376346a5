// Stand-in for RecyclerView's GapWorker.Task (package-private in androidx.recyclerview.widget) under
// a made-up name: immediate a, viewVelocity b, distanceToItem c, view d.
package app.list;

import androidx.recyclerview.widget.RecyclerView;

public class m_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
