/*
 * Hands the chat settings' values to AssistantScreen and composes it in the current composer. Each
 * plain callback is wrapped in a lambda of the g5 types that only forwards to it. Each
 * MutableState is cast to M.b0_2, so every state passed in must be an instance of that type, or
 * the call throws ClassCastException before anything is shown.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.chat.ChatGptUiState
import app.model.AppSettings
import kotlinx.coroutines.CoroutineScope
import standin.compose.ComposerImpl

/** The AI section of the chat settings (OverlayUtils.ChatScreen): AssistantScreen's body with these values. */
@Composable
fun AiSettingsContent(
    prefs: AppSettings, context: Context, scope: CoroutineScope, state: ChatGptUiState,
    chatGptEnabled: MutableState<Boolean>, onRefresh: () -> Unit, onOpenChat: () -> Unit,
    onSelectReasoning: (String) -> Unit, currentModel: MutableState<String>,
    currentReasoningEffort: MutableState<String>, onMeetYourBot: () -> Unit, onSignOut: () -> Unit,
    accessibilityEnabled: MutableState<Boolean>, assistantEnabled: MutableState<Boolean>,
    showModelMenu: MutableState<Boolean>, showReasoningMenu: MutableState<Boolean>,
    onSelectModel: (String) -> Unit, showPermissionDialog: MutableState<Boolean>,
    showSignOutDialog: MutableState<Boolean>, showCustomModelEditor: MutableState<Boolean>
) {
    // The two selection callbacks cast their argument to String, so AssistantScreen must hand them
    // a String. The coroutine scope goes through r5.x_2.of and a cast to x5.e_2. The composed body
    // is then run with the current composer and 0 as its change flags.
    AssistantScreen(
        prefs, context, r5.x_2.of(scope) as x5.e_2, state, chatGptEnabled as M.b0_2, g5.a_2 { onRefresh() },
        g5.a_2 { onOpenChat() }, g5.c_2 { onSelectReasoning(it as String) }, currentModel as M.b0_2,
        currentReasoningEffort as M.b0_2, g5.a_2 { onMeetYourBot() }, g5.a_2 { onSignOut() }, accessibilityEnabled as M.b0_2,
        assistantEnabled as M.b0_2, showModelMenu as M.b0_2, showReasoningMenu as M.b0_2, g5.c_2 { onSelectModel(it as String) },
        showPermissionDialog as M.b0_2, showSignOutDialog as M.b0_2, showCustomModelEditor as M.b0_2,
    ).j(ComposerImpl.current(), 0)
}
