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

    // (habitsui) The names the Java restart scopes (app.habits.DispatchLambda2, app.drawer.HomeActionLambda)
    // call under this merged name: LifecycleContent is the same LifecycleEventEffect; TextAction is the
    // launcher's plain text field (value, onValueChange, modifier); MessageBubble(message) shows the
    // message's text.
    public static void LifecycleContent(androidx.lifecycle.o_2 event, androidx.lifecycle.w_2 lifecycleOwner, g5.a_2 onEvent, standin.compose.ComposerImpl composer, int changed) {
        OnLifecycleEvent(event, lifecycleOwner, onEvent, composer, changed);
    }

    public static void TextAction(String value, g5.c_2 onValueChange, Y.o_2 modifier, standin.compose.ComposerImpl composer, int changed) {
        InputFields.textField(value, onValueChange, modifier, null, 1, 0, false, 0, null, null, null, composer, 0, 0);
    }

    public static void MessageBubble(app.chat.ChatGptMessageUi message, standin.compose.ComposerImpl composer, int changed) {
        standin.compose.Texts.text(composer, null, message.text);
    }

    // (assistant) The chat history panel and its list in their compiled form (arguments, composer, changed
    // flags), as ChatGptScreenContent and app.habits.ComposeLambda call them: the app's composables in
    // app.chat.ui.ChatHistoryPanels.
    public static void ChatHistoryPanel(app.chat.ChatHistoryUiState state, kotlin.jvm.functions.Function1 onSearch, kotlin.jvm.functions.Function0 onNewChat,
            kotlin.jvm.functions.Function1 onLoadChat, kotlin.jvm.functions.Function0 onLoadMore, standin.compose.ComposerImpl composer, int changed) {
        ChatHistoryPanels.ChatHistoryPanel(state, onSearch, onNewChat, onLoadChat, onLoadMore);
    }

    public static void ConversationList(app.chat.ChatHistoryUiState state, kotlin.jvm.functions.Function1 onLoadChat, kotlin.jvm.functions.Function0 onLoadMore,
            standin.compose.ComposerImpl composer, int changed) {
        ChatHistoryPanels.ConversationList(state, onLoadChat, onLoadMore);
    }
}
