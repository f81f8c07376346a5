// Stand-in for appcompat's Toolbar as the app's files reach into it (its menu view's presenter as i.B,
// its menu host helper's providers as O.c): the real Toolbar with those two fields.
package menuhost;

import android.content.Context;
import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    /**
     * Fresh holders, unlinked to the Toolbar's own menus.
     */
    public final MenuView i = new MenuView();
    public final MenuHost O = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static class MenuView {
        public Presenter B;
    }

    public interface Presenter {
        boolean isOpen();
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList<MenuEntry> c = new CopyOnWriteArrayList<>();
    }
}
