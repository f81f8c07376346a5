// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// n = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow; v = Compose's
// rememberScrollState(), y = Modifier.verticalScroll(state), r = Modifier.horizontalScroll(state)
// (see standin.compose.Scrolls).
// l = Material's MaterialResources.getColorStateList(context, attributes, index).
// f = the app's accessibility notice dialog (ui.onboarding.MessageDialog.show), merged here by R8.
package T1;

import androidx.room.util.SQLiteStatementUtil;

public final class v_2 {
    private v_2() {
    }

    public static int n(androidx.sqlite.SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static app.sync.E0_2 v(standin.compose.ComposerImpl composer) {
        return standin.compose.Scrolls.rememberScrollState(composer, 0);
    }

    public static standin.compose.ModifierNames y(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return standin.compose.Scrolls.scroll(modifier, state, true, true, false);
    }

    public static standin.compose.ModifierNames r(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return standin.compose.Scrolls.scroll(modifier, state, false, true, false);
    }

    public static android.content.res.ColorStateList l(android.content.Context context, android.content.res.TypedArray attributes, int index) {
        return com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, index);
    }

    /** the accessibility notice dialog (MessageDialog) */
    public static void f(ui.onboarding.MessageDialogState state, M.p_2 composer, int changed) {
        ui.onboarding.MessageDialog.show(state, composer, changed);
    }
}
