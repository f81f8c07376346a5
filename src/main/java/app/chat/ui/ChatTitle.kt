package app.chat.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.chat.ChatGptUiState
import app.markdown.AnimatedChatTitle
import standin.compose.ComposerImpl

/**
 * The chat's title in the header's AnimatedVisibility: a clickable title, or the rename field while
 * isRenaming holds true (the app's AnimatedChatTitle content).
 */
@Composable
fun AnimatedVisibilityScope.ChatTitle(
    state: ChatGptUiState,
    onRenameChat: (String) -> Unit,
    canRename: Boolean,
    isRenaming: MutableState<Boolean>,
) {
    // Running the content in this AnimatedVisibilityScope lets the title use the header's enter
    // and exit animations.
    AnimatedChatTitle(state, onRenameChat, canRename, isRenaming).invoke(this, ComposerImpl.current(), 0)
}
