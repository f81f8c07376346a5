// Stand-in for Compose's WindowInsetsHolder (foundation-layout) under the scrambled name the app's
// files use: the window insets of a ComposeView's window, one holder per view (u, the holders by
// view); c = ime, s = the count of its users, t = the view's attach listener (set by its users).
// current(composer) is WindowInsetsHolder.current(): the holder of the composition's view.
package x;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import java.util.WeakHashMap;
import standin.compose.ComposerImpl;
import standin.compose.PlatformLocals;
import standin.compose.WindowInsetsImpl;

public class h0_2 {
    public static final WeakHashMap<View, h0_2> u = new WeakHashMap<>();

    public final WindowInsetsImpl c;
    public final WindowInsetsImpl navigationBars;
    public final WindowInsetsImpl statusBars;
    public int s;
    public View.OnAttachStateChangeListener t;

    protected h0_2(View view) {
        this.c = new WindowInsetsImpl("ime", WindowInsetsCompat.Type.ime(), view);
        this.navigationBars = new WindowInsetsImpl("navigationBars", WindowInsetsCompat.Type.navigationBars(), view);
        this.statusBars = new WindowInsetsImpl("statusBars", WindowInsetsCompat.Type.statusBars(), view);
    }

    public static h0_2 current(ComposerImpl composer) {
        View view = (View) composer.consume(PlatformLocals.VIEW);
        synchronized (u) {
            h0_2 holder = u.get(view);
            if (holder == null) {
                holder = new layout.InsetsHolder(view);
                u.put(view, holder);
            }
            return holder;
        }
    }
}
