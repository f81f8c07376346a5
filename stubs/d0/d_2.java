// Stand-in for Compose's focus interop helpers (FocusInteropUtils_androidKt) under the scrambled
// name the app's files use: I = toAndroidFocusDirection (null for a direction Android has no
// equivalent of), D = requestInteropFocus (asks the view for focus in the direction, from rect).
package d0;

import android.graphics.Rect;
import android.view.View;

public final class d_2 {
    private d_2() {
    }

    public static Integer I(int focusDirection) {
        switch (focusDirection) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    public static boolean D(View view, int androidDirection, Rect rect) {
        return rect == null ? view.requestFocus(androidDirection) : view.requestFocus(androidDirection, rect);
    }
}
