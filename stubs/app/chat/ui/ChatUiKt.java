// Stand-in for R8-merged library helpers under a made-up name the app's files use:
// requireColumnIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow,
// findColumnIndex = SQLiteStatementUtil.columnIndexOf (-1 when absent). Other members belong to
// other library classes and are added by those who need them.
package app.chat.ui;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class ChatUiKt {
    private ChatUiKt() {
    }

    public static int requireColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int findColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.columnIndexOf(statement, name);
    }

    // (chatui) The chat history row under this merged name, in its compiled composable form: the saved
    // chat's title (or "Untitled chat"); tapping it calls onClick.
    public static void ConversationItem(app.chat.history.ChatHistoryMeta conv, kotlin.jvm.functions.Function0 onClick, standin.compose.ComposerImpl composer, int changed) {
        String title = conv.title == null || conv.title.trim().isEmpty() ? "Untitled chat" : conv.title;
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.b(Y.l_2.a, 1.0f), false, null, onClick, 7);
        standin.compose.Texts.text(composer, modifier, title);
    }
    // (assist2) WindowInsets.Companion.systemBars, read in composition; the stand-in names the insets.
    public static String systemBarInsets(runtime.Composer composer) {
        return "systemBars";
    }

    // (assist2) Modifier.windowInsetsPadding(insets), handed on to the Compose stand-in.
    public static standin.compose.ModifierNames insetsPadding(androidx.compose.ui.Modifier modifier, Object insets) {
        return standin.compose.LayoutModifiers.insetsPadding(modifier, String.valueOf(insets));
    }

    // (drawer2) kotlin.jvm.JvmClassMappingKt.getJavaClass under this merged name.
    public static Class toJavaClass(kotlin.reflect.KClass kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }

    // (drawer2) foundation's rememberScrollState() and Modifier.verticalScroll(state) under this merged name.
    public static app.sync.E0_2 rememberScrollState(standin.compose.ComposerImpl composer) {
        return standin.compose.Scrolls.rememberScrollState(composer, 0);
    }

    public static standin.compose.ModifierNames verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return standin.compose.Scrolls.scroll(modifier, state, true, true, false);
    }

    // (chatui2) the same two under the names TaskFilesKt and AppHelpers use.
    public static app.sync.E0_2 rememberCallbackState(standin.compose.ComposerImpl composer) {
        return rememberScrollState(composer);
    }

    public static standin.compose.ModifierNames withRippleBounded(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return verticalScroll(modifier, state);
    }

    // lifecycle-runtime-compose's LifecycleEventEffect(event, lifecycleOwner, onEvent) under the name AppHelpers uses.
    public static void OnLifecycleEvent(androidx.lifecycle.o_2 event, androidx.lifecycle.LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function0 onEvent, standin.compose.ComposerImpl composer, int changed) {
        androidx.lifecycle.compose.LifecycleEffects.LifecycleEventEffect(androidx.lifecycle.Lifecycle.Event.valueOf(event.name()), lifecycleOwner, onEvent);
    }
}
