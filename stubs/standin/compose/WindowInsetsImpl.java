// Part of the Jetpack Compose stand-in: foundation-layout's AndroidWindowInsets, the insets of one
// kind (ime, navigation bars, status bars, system bars) of the window a ComposeView is in. The
// values are read from the view's root window insets (WindowInsetsCompat) when asked; a view
// without insets (not attached) has none.
package standin.compose;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsImpl implements androidx.compose.foundation.layout.WindowInsets {
    public final String name;
    private final int type;
    private final View view;

    public WindowInsetsImpl(String name, int type, View view) {
        this.name = name;
        this.type = type;
        this.view = view;
    }

    /** The insets now (getInsets). */
    public Insets currentValue() {
        WindowInsetsCompat insets = view == null ? null : ViewCompat.getRootWindowInsets(view);
        return insets == null ? Insets.NONE : insets.getInsets(type);
    }

    @Override
    public int getBottom(androidx.compose.ui.unit.Density density) {
        return currentValue().bottom;
    }

    /** The insets now under the scrambled Insets name. */
    public j1.Insets e() {
        return j1.Insets.of(currentValue());
    }

    @Override
    public String toString() {
        return name + currentValue();
    }
}
