// Stand-in for Compose's Shape under a scrambled name the app's files use (the type of
// RectangleShape), merged by R8 with library helpers: A = Brush.verticalGradient (colors, startY,
// endY, $default mask: bit 1 startY 0, bit 2 endY Infinity), a LinearGradient from (0, startY)
// to (0, endY). Other members belong to other library classes and are added by those who need them.
package T2;

import java.util.List;
import standin.compose.Packed;

public interface a_2 extends androidx.compose.ui.graphics.Shape {
    static canvas.F_2 A(List colors, float startY, float endY, int mask) {
        if ((mask & 2) != 0) {
            startY = 0f;
        }
        if ((mask & 4) != 0) {
            endY = Float.POSITIVE_INFINITY;
        }
        return new canvas.F_2(colors, Packed.floats(0f, startY), Packed.floats(0f, endY));
    }

    /** kotlin.text's ensureUnicodeCase: case-insensitive flags also get UNICODE_CASE. */
    static int h(int flags) {
        return (flags & java.util.regex.Pattern.CASE_INSENSITIVE) != 0 ? flags | java.util.regex.Pattern.UNICODE_CASE : flags;
    }
}
