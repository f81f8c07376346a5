package auth;

import app.chat.ui.Texts;
import app.model.AppItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The drawer's app-actions composables: the action buttons of an app's menu and the rename/alias box. */
public final class AuthComposables {
    private AuthComposables() {
    }

    /**
     * One labelled action button (UNINSTALL, RENAME, ...): a tap runs onClick. Bit 4 of defaults means
     * alpha was left at its default (opaque), bit 8 that enabled was (true).
     */
    public static final void actionButton(String label, int iconRes, float alpha, boolean enabled, Function0 onClick, M.p_2 composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        androidx.compose.ui.Modifier button = androidx.compose.foundation.a_2.f(Y.l_2.a, isEnabled, null, onClick, 0);
        Texts.StyledText(label, button, null, 0L, 0.0f, null, 1, 2, null, composer, 0, 280);
    }

    /** The keyboard's Done (and the confirm button): a non-blank trimmed text is confirmed for the app, then onClick runs. */
    public static final void keyboardDone(Function2 onConfirm, app.model.AppInfo app, Function0 onClick, M.b0_2 queryState) {
        String text = kotlin.text.StringsKt.trim(((M0.y_2) queryState.getValue()).a.i_2).toString();
        if (!kotlin.text.StringsKt.isBlank(text)) {
            onConfirm.invoke(app, text);
        }
        onClick.invoke();
    }

    /** Hosts an app's action content: the app's label, tapping it runs onClick, then the given content. */
    public static final void composeHost(AppItem host, Function1 onAction, Function2 content, Function1 onSave, Function2 onCancel, Function0 onClick, S0.e_2 state, int flags, M.p_2 composer, int changed) {
        Texts.StyledText(host.label, androidx.compose.foundation.a_2.f(Y.l_2.a, false, null, onClick, 7), null, 0L, 0.0f, null, 1, 2, null, composer, 0, 280);
        if (content != null) {
            content.invoke(composer, 0);
        }
    }
}
