// Stand-in for AppCompat's AppCompatDrawableManager (get() and its resource manager) under a
// made-up name the app's files use: hands on to AppCompatDrawableManager.
package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatDrawableManager;

public final class DrawableManager {
    private static DrawableManager instance;
    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static final class ResourceManager {
        public Drawable getDrawable(Context context, int id, boolean failIfNotKnown) {
            return AppCompatDrawableManager.get().getDrawable(context, id);
        }
    }
}
