@file:JvmName("ChatHistoryPanels")

package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatHistoryUiState
import app.chat.history.ChatHistoryMeta
import app.filter.SwitchLambda
import app.markdown.LoadMoreContinuation
import kotlinx.coroutines.CoroutineScope
import standin.compose.ComposerImpl

/**
 * The chat history panel that the chat activity shows in place of the chat: a search field over the
 * saved chats (each edit goes to onSearch), a "new chat" row, and the saved chats ([ConversationList]).
 */
@Composable
fun ChatHistoryPanel(
  state: ChatHistoryUiState,
  onSearch: (String) -> Unit,
  onNewChat: () -> Unit,
  onLoadChat: (String) -> Unit,
  onLoadMore: () -> Unit,
) {
  // The app theme that ChatGptScreenContent provides around the panel.
  val colors = app.theme.AppTheme.colors(ComposerImpl.current())
  val typography = app.theme.AppTheme.typography(ComposerImpl.current())
  // The insets come before the padding, so the 18 and 16 dp sit inside the system bars and above
  // the keyboard.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .statusBarsPadding()
      .navigationBarsPadding()
      .imePadding()
      .padding(horizontal = 18.dp, vertical = 16.dp),
  ) {
    BasicTextField(
      value = state.query,
      onValueChange = onSearch,
      modifier = Modifier.fillMaxWidth(),
      textStyle = typography.body,
      singleLine = true,
      decorationBox = { innerTextField ->
        Box {
          // The hint is drawn behind the field's own content, and only while the query is empty.
          if (state.query.isEmpty()) {
            AppText(text = "Search chats", style = typography.body, color = colors.muted)
          }
          // innerTextField must be called here, or the field draws no text and takes no input.
          innerTextField()
        }
      },
    )
    Spacer(modifier = Modifier.height(14.dp))
    AppText(text = "new chat", modifier = Modifier.clickable(onClick = onNewChat), style = typography.label)
    Spacer(modifier = Modifier.height(14.dp))
    // An empty list says why: nothing saved yet, or nothing matches the search.
    if (state.items.isEmpty() && !state.isLoading && !state.isSearching) {
      // A query of only spaces counts as no search.
      AppText(
        text = if (state.query.isBlank()) "No chats yet" else "No matching chats",
        style = typography.body,
        color = colors.muted,
      )
    }
    // The list is composed even when it is empty, so its paging effect keeps running.
    ConversationList(state, onLoadChat, onLoadMore)
  }
}

/**
 * The saved chats, newest first as the state holds them: each row (SwitchLambda 8's items, a
 * ConversationItem) loads its chat by id; LoadMoreContinuation asks for the next page once the last
 * visible row is within three of the end.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ConversationList(state: ChatHistoryUiState, onLoadChat: (String) -> Unit, onLoadMore: () -> Unit) {
  val listState = rememberLazyListState()
  // Each row hands over its meta, and only the meta's id goes on to onLoadChat.
  val onRow = g5.c_2 { meta -> onLoadChat((meta as ChatHistoryMeta).id) }
  LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState, content = SwitchLambda(state, 8, onRow) as LazyListScope.() -> Unit)
  // The effect is keyed on listState and state, so every new state restarts it and checks again
  // whether the next page is needed.
  LaunchedEffect(listState, state, block = LoadMoreContinuation(state, listState as y.t_2, onLoadMore, null) as suspend CoroutineScope.() -> Unit)
}
