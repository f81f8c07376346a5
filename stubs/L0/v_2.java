// Stand-in for Compose's FontFamily under the scrambled name the app's files use: a generic family
// by its platform name (sans-serif, serif, monospace, cursive) or a family of fonts.
package L0;

import androidx.compose.ui.text.font.Font;
import java.util.List;
import java.util.Objects;

public class v_2 {
    public final String name;
    public final List<Font> fonts;

    public v_2(String name) {
        this.name = name;
        this.fonts = null;
    }

    public v_2(List<Font> fonts) {
        this.name = null;
        this.fonts = fonts;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && Objects.equals(name, ((v_2) other).name) && Objects.equals(fonts, ((v_2) other).fonts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, fonts);
    }

    @Override
    public String toString() {
        return name != null ? name : "FontListFontFamily(fonts=" + fonts + ")";
    }
}
