package app.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.ChatGptUiState
import app.chat.ConnectionState
import app.chat.ui.OverlayUtils
import app.model.AppSettings
import kotlinx.coroutines.CoroutineScope

/**
 * The AI section of the chat settings (OverlayUtils.ChatScreen): the ChatGPT switch, the account
 * (connect, refresh, sign out), model and reasoning choice, usage, the bot and the voice assistant.
 */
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
    Column {
        Text(if (chatGptEnabled.value) "ChatGPT: on" else "ChatGPT: off", Modifier.clickable {
            chatGptEnabled.value = !chatGptEnabled.value
            prefs.setChatGptEnabled(chatGptEnabled.value)
        })
        if (!chatGptEnabled.value) return@Column
        val status = state.status
        if (status == ConnectionState.READY) {
            Text(state.accountLabel ?: "Connected")
            state.planLabel?.let { Text(it) }
            Text("Open chat", Modifier.clickable(onClick = onOpenChat))
        } else {
            Text(if (status == ConnectionState.CONNECTING) "Connecting..." else "Connect ChatGPT", Modifier.clickable(onClick = onOpenChat))
        }
        state.statusMessage?.let { Text(it) }
        Text("Refresh", Modifier.clickable(onClick = onRefresh))
        OverlayUtils.UsageCard(state.usageRemainingPercent, state.usageWindowLabel, state.secondaryUsageRemainingPercent, state.secondaryUsageWindowLabel)
        Text("Model: " + (state.availableModels.firstOrNull { it.id == currentModel.value }?.label ?: currentModel.value),
            Modifier.clickable { showModelMenu.value = !showModelMenu.value })
        if (showModelMenu.value) {
            for (option in state.availableModels) {
                Text(option.label, Modifier.clickable {
                    currentModel.value = option.id
                    showModelMenu.value = false
                    onSelectModel(option.id)
                })
            }
            Text("Custom model", Modifier.clickable { showModelMenu.value = false; showCustomModelEditor.value = true })
        }
        if (showCustomModelEditor.value) {
            val draft = remember { mutableStateOf(currentModel.value) }
            OverlayUtils.TextFieldWithSave(draft.value, "Model id", { draft.value = it }) {
                val model = draft.value.trim()
                showCustomModelEditor.value = false
                if (model.isNotEmpty()) {
                    currentModel.value = model
                    onSelectModel(model)
                }
            }
        }
        Text("Reasoning: " + OverlayUtils.reasoningEffortLabel(currentReasoningEffort.value),
            Modifier.clickable { showReasoningMenu.value = !showReasoningMenu.value })
        if (showReasoningMenu.value) {
            for (effort in state.availableReasoningEfforts) {
                Text(OverlayUtils.reasoningEffortLabel(effort), Modifier.clickable {
                    currentReasoningEffort.value = effort
                    showReasoningMenu.value = false
                    onSelectReasoning(effort)
                })
            }
        }
        Text("Meet your bot", Modifier.clickable(onClick = onMeetYourBot))
        Text(if (assistantEnabled.value) "Voice assistant: on" else "Voice assistant: off", Modifier.clickable {
            // The assistant needs the accessibility service; without it the permission dialog shows.
            if (!assistantEnabled.value && !accessibilityEnabled.value) {
                showPermissionDialog.value = true
            } else {
                assistantEnabled.value = !assistantEnabled.value
                prefs.setAssistantEnabled(assistantEnabled.value)
            }
        })
        if (showPermissionDialog.value) {
            Text("The assistant needs the accessibility service.")
            Text("Open settings", Modifier.clickable {
                showPermissionDialog.value = false
                context.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            })
            Text("Cancel", Modifier.clickable { showPermissionDialog.value = false })
        }
        if (status == ConnectionState.READY) {
            Text("Sign out", Modifier.clickable { showSignOutDialog.value = true })
        }
        if (showSignOutDialog.value) {
            Text("Sign out of ChatGPT?")
            Text("Sign out", Modifier.clickable { showSignOutDialog.value = false; onSignOut() })
            Text("Cancel", Modifier.clickable { showSignOutDialog.value = false })
        }
    }
}
