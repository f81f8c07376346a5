// Stand-in for the theme accessors under a scrambled name the app's files use: o = the current text
// styles, j = the current colours, handed on to the app's theme (app.theme.AppTheme); c = Compose's
// Modifier.border(width, color, shape).
package T1;

import app.theme.AppTheme;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import standin.compose.ComposerImpl;

public final class s_2 {
    private s_2() {
    }

    public static ChatTextStyles o(ComposerImpl composer) {
        return AppTheme.typography(composer);
    }

    public static ChatColors j(ComposerImpl composer) {
        return AppTheme.colors(composer);
    }

    public static standin.compose.ModifierNames c(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return standin.compose.Materialize.names(modifier.then(new standin.compose.LayoutElement("border", width, color, shape)));
    }

    // DBUtil.query(database, query, maybeCopy).
    public static android.database.Cursor u(androidx.room.RoomDatabase database, z2.I_2 query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(database, query.query, maybeCopy, null);
    }
}
