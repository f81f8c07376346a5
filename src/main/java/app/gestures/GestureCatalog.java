package app.gestures;

import java.util.Collections;
import java.util.List;

/**
 * The home screen's gestures as the gestures settings list them: the built-in ones (double tap to
 * lock, swipe down) and the user's custom ones, of which there are none yet, so the custom
 * section stays hidden.
 */
public final class GestureCatalog {
    /**
     * List.of makes this list immutable. A new built-in gesture means editing this line.
     */
    public static final List<String> gestures = List.of("double_tap_lock", "swipe_down");
    /**
     * This is an empty list, not null, so the settings can test isEmpty to hide the custom
     * section.
     */
    public static final List<String> customGestures = Collections.emptyList();

    private GestureCatalog() {
    }
}
