// Stand-in for Material's MaterialAttributes under the scrambled name T1.u_2: C = resolveBoolean.
package T1;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class u_2 {
    private u_2() {
    }

    public static boolean C(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }

    // (habitsj) The same merged class holds ChatScreensKt's rename dialog in its compiled form (changed
    // flags, composer, onDismiss, onRename, current title), as ContentWrapper (kind 1) calls it.
    public static void e(int changed, M.p_2 composer, g5.a_2 onDismiss, g5.c_2 onRename, String currentTitle) {
        app.chat.ui.ChatScreensKt.RenameChatDialog(currentTitle, onRename, onDismiss);
    }
}
