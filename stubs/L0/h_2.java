// Stand-in for Compose's FontFamily.Resolver under the scrambled name the app's files use: it
// resolves a family, weight and style to an android Typeface (the platform's fonts). A ComposeView
// provides one (LocalFontFamilyResolver).
package L0;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

public class h_2 {
    public Typeface resolve(v_2 family, FontWeight weight, int style) {
        // Listed fonts are ignored, unlike Compose.
        Typeface base = family == null || family.name == null ? Typeface.DEFAULT : Typeface.create(family.name, Typeface.NORMAL);
        int w = weight == null ? 400 : weight.getWeight();
        return Typeface.create(base, w, style == 1);
    }
}
