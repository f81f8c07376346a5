/*
 * Renders a chat screen in Compose and holds a set of helpers: theme attribute lookup, chunked map
 * handoff, line-break mask text, logging gated by Log.isLoggable, JSON parsing for rate-limit
 * windows and habit lists, and device capability checks. ChatGptPage picks a body from the
 * connection status and, when ready, hands off to ChatContent. ChatContent owns the list scroll
 * state, a follow-latest flag and an input focus counter, and runs ChatEffects. It lays out
 * messages, the typing row, the tool approval prompt, the error row and an input area chosen by
 * the setup stage. Header visibility lives in ChatGptPage and changes only through ChatContent's
 * callback, driven by nested scrolling and input focus. The overloads at the end that take
 * composer and changed ignore both and forward to the plain composables.
 */
@file:JvmName("ChatScreensKt")

package app.chat.ui

import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chat.ChatGptMessageUi
import app.chat.PersonaPreset
import app.chat.ChatGptUiState
import app.chat.MeetYourBotStage
import app.chat.MessageRole
import app.chat.ResponsePhase
import app.chat.ToolCallStatus
import app.filter.PermissionType
import app.chat.ConnectionState as ChatGptStatus
import app.habits2.HabitDefinition
import app.habits2.HabitList
import app.habits2.copy
import app.markdown.ContextNotifyEffect
import app.markdown.MarkdownRenderer
import app.markdown.ToggleStateEffect
import app.markdown.VibrateEffect
import app.model.AppSettings as AppPreferences
import app.actions.DeviceHelper as DeviceCapabilities
import app.actions.DeviceHelper.vibrateShort as performTapFeedback
import app.usage.RateLimitWindow
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject

/** Packed line break: simple strategy, normal strictness, no word break. */
@JvmField
val SimpleLineBreak: Int = 66305

/** Hands the map to [fetchBlock] in chunks of at most 999 entries. */
fun <K : Any, V> recursiveFetchHashMap(map: HashMap<K, V>, fetchBlock: (HashMap<K, V>) -> Unit) {
  // The same buffer instance is passed to fetchBlock on every call and cleared afterwards, so
  // fetchBlock must copy anything it wants to keep. For example, 2000 entries give calls with 999,
  // 999 and then 2 entries, and an empty map gives no call at all.
  val tmpMap = HashMap<K, V>(999)
  var count = 0
  for (key in map.keys) {
    @Suppress("UNCHECKED_CAST")
    tmpMap[key] = map[key] as V
    count++
    if (count == 999) {
      fetchBlock(tmpMap)
      // The buffer is cleared only after fetchBlock returns, so the callback sees a full chunk of
      // 999 while it runs.
      tmpMap.clear()
      count = 0
    }
  }
  // This flushes the remainder. It is skipped when count is 0, so an empty map or an exact
  // multiple of 999 entries never produces an empty call.
  if (count > 0) {
    fetchBlock(tmpMap)
  }
}

/**
 * Uses a fresh TypedValue on each call. resolveRefs is true, so references are followed to the
 * final value, and null means the theme does not define the attribute.
 */
fun resolve(context: Context, attributeResId: Int): TypedValue? {
  val typedValue = TypedValue()
  return if (context.theme.resolveAttribute(attributeResId, typedValue, true)) typedValue else null
}

/**
 * Only a value of boolean type counts, read as true when its data is nonzero. A missing attribute,
 * or one of any other type such as a plain integer, gives defaultValue.
 */
fun resolveBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
  val typedValue = resolve(context, attributeResId)
  return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
    typedValue.data != 0
  } else {
    defaultValue
  }
}

/**
 * Either returns the resolved value or throws IllegalArgumentException with a message naming the
 * caller-supplied component and the attribute's resource name.
 */
fun resolveOrThrow(attributeResId: Int, context: Context, errorMessageComponent: String): TypedValue {
  return resolve(context, attributeResId) ?: throw IllegalArgumentException(
    String.format(
      "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
      errorMessageComponent,
      context.resources.getResourceName(attributeResId),
    )
  )
}

/**
 * Does nothing when itemCount is 0 or less. The animated path brings the last item into view,
 * while the instant path adds a large pixel offset so the list lands at the end of a tall last
 * item instead of at its top, since the list cannot scroll past its end.
 */
suspend fun scrollToLastItem(listState: LazyListState, itemCount: Int, animate: Boolean) {
  if (itemCount > 0) {
    val lastIndex = itemCount - 1
    if (animate) {
      listState.animateScrollToItem(lastIndex)
    } else {
      listState.scrollToItem(lastIndex, 100000)
    }
  }
}

/**
 * Reads three byte fields: bits 0-7 hold the strategy, 8-15 the strictness and 16-23 the word
 * break, and any unlisted value prints as Invalid. For example, SimpleLineBreak's 66305 is
 * 0x10301, which gives Strategy.Simple, Strictness.Normal and WordBreak.None.
 */
fun lineBreakToString(mask: Int): String {
  val strategy = when (mask and 0xff) {
    1 -> "Strategy.Simple"
    2 -> "Strategy.HighQuality"
    3 -> "Strategy.Balanced"
    0 -> "Strategy.Unspecified"
    else -> "Invalid"
  }
  val strictness = when ((mask shr 8) and 0xff) {
    1 -> "Strictness.None"
    2 -> "Strictness.Loose"
    3 -> "Strictness.Normal"
    4 -> "Strictness.Strict"
    0 -> "Strictness.Unspecified"
    else -> "Invalid"
  }
  val wordBreak = when ((mask shr 16) and 0xff) {
    1 -> "WordBreak.None"
    2 -> "WordBreak.Phrase"
    0 -> "WordBreak.Unspecified"
    else -> "Invalid"
  }
  return "LineBreak(strategy=$strategy, strictness=$strictness, wordBreak=$wordBreak)"
}

/**
 * Uses the fixed tag ServiceConnection, like logError and logException, so one log-level setting
 * for that tag controls all three. The throwable may be null.
 */
fun logWarning(message: String, throwable: Exception?) {
  if (Log.isLoggable("ServiceConnection", Log.WARN)) {
    Log.w("ServiceConnection", message, throwable)
  }
}

/**
 * Shows a centred, title-styled message that fills the space. It is used for the disabled and
 * connecting states.
 */
@Composable
internal fun SetupSettings(message: String) {
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    AppText(
      text = message,
      style = AppTheme.LocalTypography.current.title,
      textAlign = TextAlign.Center,
    )
  }
}

/**
 * The text itself is the button. Clip comes before background and clickable, so both follow the
 * rounded shape, and padding comes after clickable, so the padded area is part of the touch
 * target.
 */
@Composable
internal fun ActionButton(text: String, onClick: () -> Unit) {
  val typography = AppTheme.LocalTypography.current
  val colors = AppTheme.LocalColors.current
  AppText(
    text = text,
    modifier = Modifier
      .clip(RoundedCornerShape(8))
      .background(colors.surface)
      .clickable(onClick = onClick)
      .padding(horizontal = 14.dp, vertical = 9.dp),
    style = typography.label,
  )
}

/**
 * The top row holds the title and a "new" control, a fixed spacer follows, and then a body picked
 * by connection status. Insets come before the inner padding, so the content stays clear of the
 * status bar, navigation bar and keyboard.
 */
@Composable
internal fun ChatGptPage(
  state: ChatGptUiState,
  onConnect: () -> Unit,
  onInputChange: (String) -> Unit,
  onSend: () -> Unit,
  onCancel: () -> Unit,
  onApproveTool: () -> Unit,
  onDenyTool: () -> Unit,
  onNewChat: () -> Unit,
  onKeepBotName: () -> Unit,
  onSelectPersona: (PersonaPreset) -> Unit,
  onSkipMeetYourBotStep: () -> Unit,
  onRetry: () -> Unit,
  onRenameChat: (String) -> Unit,
  onStarterSelected: (String) -> Unit,
) {
  // Starts visible and is written only through the callback passed to ChatContent, so the header
  // changes only while the chat body is showing.
  var headerVisible by remember { mutableStateOf(true) }
  // Passed as the MutableState itself, so ChatTitle can both read and change whether renaming is
  // in progress.
  val isRenaming = remember { mutableStateOf(false) }
  // Renaming is offered only outside the setup stages and once there is at least one message.
  val canRename = state.meetYourBotStage == null && state.messages.isNotEmpty()
  Column(
    modifier = Modifier
      .fillMaxSize()
      .statusBarsPadding()
      .navigationBarsPadding()
      .imePadding()
      .padding(horizontal = 18.dp, vertical = 16.dp),
  ) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
      // The 4:1 weights give the title four fifths of the row and the "new" control the rest. The
      // title slides up and fades when hidden.
      AnimatedVisibility(
        visible = headerVisible,
        modifier = Modifier.weight(4f),
        enter = slideInVertically { -it } + fadeIn(),
        exit = slideOutVertically { -it } + fadeOut(),
      ) {
        ChatTitle(
          state = state,
          onRenameChat = onRenameChat,
          canRename = canRename,
          isRenaming = isRenaming,
        )
      }
      // Passes indication null with its own interaction source, so tapping "new" shows no ripple.
      Box(
        modifier = Modifier
          .weight(1f)
          .clip(RoundedCornerShape(8))
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onNewChat,
          )
          .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.CenterEnd,
      ) {
        AppText(
          text = "new",
          style = AppTheme.LocalTypography.current.body,
          color = AppTheme.LocalColors.current.muted,
          maxLines = 1,
        )
      }
    }
    Spacer(modifier = Modifier.height(22.dp))
    // The signed-out and error states both show the sign-in prompt with any error message.
    // Connecting shows the error message if there is one, otherwise a waiting text.
    when (state.status) {
      ChatGptStatus.DISABLED -> {
        SetupSettings("Enable AI from Settings to start a conversation")
      }
      ChatGptStatus.SIGNED_OUT -> {
        SignInPrompt(state.errorMessage, onConnect)
      }
      ChatGptStatus.CONNECTING -> {
        SetupSettings(state.errorMessage ?: "Waiting for sign in")
      }
      // Only the ready state shows the conversation, and it is the only branch that can change
      // headerVisible.
      ChatGptStatus.READY -> {
        ChatContent(
          state = state,
          onInputChange = onInputChange,
          onSend = onSend,
          onCancel = onCancel,
          onApproveTool = onApproveTool,
          onDenyTool = onDenyTool,
          onKeepBotName = onKeepBotName,
          onSelectPersona = onSelectPersona,
          onSkipMeetYourBotStep = onSkipMeetYourBotStep,
          onHeaderVisibilityChange = { headerVisible = it },
          onRetry = onRetry,
          onStarterSelected = onStarterSelected,
        )
      }
      ChatGptStatus.ERROR -> {
        SignInPrompt(state.errorMessage, onConnect)
      }
    }
  }
}

/**
 * Runs three effects, each restarted when its key changes. runningToolId is the id of the last
 * message whose tool status is RUNNING, or null when none is.
 */
@Composable
internal fun ChatEffects(state: ChatGptUiState) {
  val context = LocalContext.current
  val runningToolId = state.messages.lastOrNull { it.toolStatus == ToolCallStatus.RUNNING }?.id
  // Restarts when a different tool starts running and also when the running one finishes and the
  // key drops to null.
  LaunchedEffect(runningToolId, block = ContextNotifyEffect(runningToolId, context, null) as suspend CoroutineScope.() -> Unit)
  // Keyed on the pending approval, so it restarts each time a new approval request appears or the
  // current one clears.
  LaunchedEffect(state.pendingToolApproval, block = VibrateEffect(state, context, null) as suspend CoroutineScope.() -> Unit)
  // This flag is remembered across streaming changes so ToggleStateEffect can tell whether it has
  // already notified for this screen.
  val notified = remember { mutableStateOf(false) }
  // Keyed on isStreaming, so it restarts each time streaming starts or stops.
  LaunchedEffect(state.isStreaming, block = ToggleStateEffect(state, context, notified, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * The field starts with the whole title selected, so the first keystroke replaces it. Done passes
 * the untrimmed text to onRename. This function never closes the dialog itself; that happens only
 * through whatever the caller does in onRename or onDismiss.
 */
@Composable
fun RenameChatDialog(
  currentTitle: String,
  onRename: (String) -> Unit,
  onDismiss: () -> Unit,
) {
  // Remembered without a key, so a later change to currentTitle does not reset text the user is
  // editing.
  val fieldValue = remember {
    mutableStateOf(TextFieldValue(currentTitle, TextRange(0, currentTitle.length)))
  }
  val focusRequester = remember { FocusRequester() }
  // Keyed on Unit, so focus is requested once when the dialog first composes, which also opens the
  // keyboard.
  LaunchedEffect(Unit) {
    focusRequester.requestFocus()
  }
  val colors = AppTheme.LocalColors.current
  // Selection handle and highlight use the theme's text and muted colours instead of the platform
  // defaults.
  val selectionColors = TextSelectionColors(handleColor = colors.text, backgroundColor = colors.muted)
  CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
    Dialog(onDismissRequest = onDismiss) {
      BasicTextField(
        value = fieldValue.value,
        onValueChange = { fieldValue.value = it },
        modifier = Modifier.focusRequester(focusRequester),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onRename(fieldValue.value.text) }),
      )
    }
  }
}

/**
 * Declared on ColumnScope so the list or starter area can take weight(1f) and push the prompts and
 * input bar to the bottom.
 */
@Composable
internal fun ColumnScope.ChatContent(
  state: ChatGptUiState,
  onInputChange: (String) -> Unit,
  onSend: () -> Unit,
  onCancel: () -> Unit,
  onApproveTool: () -> Unit,
  onDenyTool: () -> Unit,
  onKeepBotName: () -> Unit,
  onSelectPersona: (PersonaPreset) -> Unit,
  onSkipMeetYourBotStep: () -> Unit,
  onHeaderVisibilityChange: (Boolean) -> Unit,
  onRetry: () -> Unit,
  onStarterSelected: (String) -> Unit,
) {
  val listState = rememberLazyListState()
  // While set, the list keeps scrolling to the newest item.
  val followLatest = remember { mutableStateOf(true) }
  // A counter rather than a flag, so each new focus gain changes the key and reruns the focus
  // effect. It starts at 0, so that effect does nothing on first composition.
  val inputFocusCount = remember { mutableIntStateOf(0) }
  // Sees scroll deltas before the list consumes them and returns Offset.Zero, so it never takes
  // any scroll. A positive y means the user is dragging toward older messages: following stops and
  // the header shows. A negative y hides the header.
  val nestedScrollConnection = remember {
    object : NestedScrollConnection {
      override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (available.y > 0f) {
          followLatest.value = false
          onHeaderVisibilityChange(true)
        } else if (available.y < 0f) {
          onHeaderVisibilityChange(false)
        }
        return Offset.Zero
      }
    }
  }
  val context = LocalContext.current
  // Ignores blank input. Otherwise it gives tap feedback and then calls onSend.
  val send = {
    if (state.input.isNotBlank()) {
      performTapFeedback(context)
      onSend()
    }
  }
  ChatEffects(state)
  // A new last user message id turns following back on, so sending always returns the view to the
  // bottom.
  val lastUserMessageId = state.messages.lastOrNull { it.role == MessageRole.USER }?.id
  // Counts one extra row for the typing indicator, matching the rows the LazyColumn emits. For
  // example, 3 messages with a response phase give 4 rows, and the last index is 3.
  val itemCount = state.messages.size + if (state.responsePhase != null) 1 else 0
  // Grows as streamed text arrives, so the scroll effect reruns while a reply lengthens even
  // though the row count stays the same.
  val totalTextLength = state.messages.sumOf { it.text.length }
  LaunchedEffect(lastUserMessageId) {
    if (lastUserMessageId != null) {
      followLatest.value = true
    }
  }
  // Reruns on any change to what can appear at the bottom, and also when followLatest is set true,
  // so re-enabling following scrolls right away. It scrolls only while following.
  LaunchedEffect(
    itemCount,
    totalTextLength,
    state.responsePhase,
    state.pendingToolApproval,
    state.errorMessage,
    state.meetYourBotStage,
    followLatest.value,
  ) {
    if (followLatest.value) {
      scrollToLastItem(listState, itemCount, animate = true)
    }
  }
  // On each focus gain it hides the header, resumes following and jumps to the end without
  // animation, so the latest message stays visible as the keyboard opens.
  LaunchedEffect(inputFocusCount.intValue) {
    if (inputFocusCount.intValue > 0) {
      onHeaderVisibilityChange(false)
      followLatest.value = true
      scrollToLastItem(listState, itemCount, animate = false)
    }
  }
  // Starters show only when there are no messages and no response is pending. As soon as either
  // exists, the list replaces them.
  if (state.messages.isEmpty() && state.responsePhase == null) {
    StarterList(
      starters = state.starters,
      onStarterSelected = { starter ->
        performTapFeedback(context)
        onStarterSelected(starter)
      },
      modifier = Modifier.weight(1f),
    )
  } else {
    Box(modifier = Modifier.weight(1f)) {
      LazyColumn(
        modifier = Modifier
          .fillMaxSize()
          .nestedScroll(nestedScrollConnection),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(16.dp),
      ) {
        // Messages with a tool name render as a compact tool label instead of a bubble.
        items(state.messages) { message ->
          if (message.toolName != null) {
            ToolCallLabel(message)
          } else {
            MessageBubble(message, state.persona.botName)
          }
        }
        state.responsePhase?.let { phase ->
          item { TypingIndicator(phase, state.persona.botName) }
        }
      }
      // The jump button appears only while not following. Tapping it sets followLatest, and the
      // scroll effect keyed on that flag then does the scrolling.
      AnimatedSection(
        visible = !followLatest.value,
        isStreaming = state.isStreaming,
        onClick = {
          performTapFeedback(context)
          followLatest.value = true
        },
      )
    }
  }
  Spacer(modifier = Modifier.height(12.dp))
  // The approval prompt sits above the error row, and both sit above the input area.
  state.pendingToolApproval?.let { approval ->
    PermissionPrompt(approval.summary, onApproveTool, onDenyTool)
    Spacer(modifier = Modifier.height(10.dp))
  }
  state.errorMessage?.let { error ->
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(10.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      AppText(
        text = error,
        modifier = Modifier.weight(1f),
        style = AppTheme.LocalTypography.current.body,
        color = AppTheme.LocalColors.current.accent,
      )
      // Retry is shown only when the state allows it. The error text itself always shows while
      // errorMessage is set.
      if (state.canRetry) {
        ActionButton(
          text = "Retry",
          onClick = {
            performTapFeedback(context)
            onRetry()
          },
        )
      }
    }
    Spacer(modifier = Modifier.height(8.dp))
  }
  // Only bumps the counter; the focus effect above does the work.
  val onInputFocused: () -> Unit = { inputFocusCount.intValue++ }
  val botName = state.persona.botName
  // Picks the input area by setup stage: null is normal chat, VOICE adds persona chips, and the
  // name and age stages add skip buttons. INTRO and HANDOFF show no input bar, and their skip
  // button appears only while not streaming.
  when (state.meetYourBotStage) {
    null -> {
      ChatInputBar(state.input, "Message $botName", state.isStreaming, onInputChange, send, onCancel, onInputFocused)
    }
    MeetYourBotStage.VOICE -> {
      ChipGrid(enabled = !state.isStreaming, onSelectPersona, onSkipMeetYourBotStep)
      Spacer(modifier = Modifier.height(8.dp))
      ChatInputBar(state.input, "Choose or describe a voice", state.isStreaming, onInputChange, send, onCancel, onInputFocused)
    }
    MeetYourBotStage.BOT_NAME -> {
      ButtonPair("Keep $botName" to onKeepBotName, "Skip setup" to onSkipMeetYourBotStep)
      Spacer(modifier = Modifier.height(8.dp))
      ChatInputBar(state.input, "Name your bot", state.isStreaming, onInputChange, send, onCancel, onInputFocused)
    }
    MeetYourBotStage.USER_NAME -> {
      ButtonPair("Skip" to onSkipMeetYourBotStep, null)
      Spacer(modifier = Modifier.height(8.dp))
      ChatInputBar(state.input, "Your name", state.isStreaming, onInputChange, send, onCancel, onInputFocused)
    }
    MeetYourBotStage.USER_AGE -> {
      ButtonPair("Skip" to onSkipMeetYourBotStep, null)
      Spacer(modifier = Modifier.height(8.dp))
      ChatInputBar(state.input, "Birth year or age", state.isStreaming, onInputChange, send, onCancel, onInputFocused)
    }
    MeetYourBotStage.INTRO, MeetYourBotStage.HANDOFF -> {
      if (!state.isStreaming) {
        ButtonPair("Skip setup" to onSkipMeetYourBotStep, null)
      }
    }
  }
}

/**
 * A long press copies the raw message text, not the rendered markdown, to the clipboard and gives
 * tap feedback. The empty onClick means taps do nothing while long presses are still detected. The
 * label is "you" for user messages, otherwise the lowercased bot name.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun MessageBubble(
  message: ChatGptMessageUi,
  botName: String,
) {
  val isUser = message.role == MessageRole.USER
  val context = LocalContext.current
  val clipboard = LocalClipboardManager.current
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .combinedClickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onLongClick = {
          clipboard.setText(AnnotatedString(message.text))
          performTapFeedback(context)
        },
        onClick = {},
      ),
  ) {
    val typography = AppTheme.LocalTypography.current
    val colors = AppTheme.LocalColors.current
    AppText(
      text = if (isUser) "you" else botName.lowercase(),
      style = typography.label.copy(fontSize = typography.body.fontSize * 0.76f),
      color = colors.muted,
    )
    Spacer(modifier = Modifier.height(3.dp))
    MarkdownRenderer(
      markdown = message.text,
      color = colors.text,
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

/**
 * The caller's modifier carries the weight, so the column centres its content within the space
 * left above the input bar. Each starter is a pill whose 999.dp corner radius rounds the ends
 * fully.
 */
@Composable
internal fun StarterList(
  starters: List<String>,
  onStarterSelected: (String) -> Unit,
  modifier: Modifier,
) {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    AppText(
      text = "Start a conversation",
      style = AppTheme.LocalTypography.current.title,
      textAlign = TextAlign.Center,
    )
    if (starters.isNotEmpty()) {
      Spacer(modifier = Modifier.height(18.dp))
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        for (starter in starters) {
          val typography = AppTheme.LocalTypography.current
          val colors = AppTheme.LocalColors.current
          AppText(
            text = starter,
            modifier = Modifier
              .clip(RoundedCornerShape(999.dp))
              .background(colors.surface)
              .clickable(onClick = { onStarterSelected(starter) })
              .padding(horizontal = 14.dp, vertical = 9.dp),
            style = typography.body,
            color = colors.accent,
            textAlign = TextAlign.Center,
          )
        }
      }
    }
  }
}

/**
 * Pinned to the bottom centre of the enclosing Box and slides up from below. The arrow gains the
 * word "latest" while a reply is streaming.
 */
@Composable
internal fun BoxScope.AnimatedSection(
  visible: Boolean,
  isStreaming: Boolean,
  onClick: () -> Unit,
) {
  AnimatedVisibility(
    visible = visible,
    modifier = Modifier.align(Alignment.BottomCenter),
    enter = fadeIn() + slideInVertically { it },
    exit = fadeOut() + slideOutVertically { it },
  ) {
    ActionButton(text = if (isStreaming) "\u2193 latest" else "\u2193", onClick = onClick)
  }
}

/**
 * The caller owns the text, while a local TextFieldValue keeps the cursor and selection. The
 * trailing button switches between stop and send.
 */
@Composable
internal fun ChatInputBar(
  input: String,
  placeholder: String,
  isStreaming: Boolean,
  onInputChange: (String) -> Unit,
  onSend: () -> Unit,
  onCancel: () -> Unit,
  onInputFocused: () -> Unit,
) {
  // Remembered without a key, so the cursor survives recomposition. The effect below replaces the
  // value only when the caller's text differs from the field's, for example when input is cleared
  // after sending. Echoes of the user's own typing leave the cursor where it is.
  val fieldValue = remember { mutableStateOf(TextFieldValue(input, TextRange(input.length))) }
  LaunchedEffect(input) {
    if (fieldValue.value.text != input) {
      fieldValue.value = TextFieldValue(input, TextRange(input.length))
    }
  }
  val colors = AppTheme.LocalColors.current
  val selectionColors = TextSelectionColors(handleColor = colors.text, backgroundColor = colors.muted)
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Bottom,
  ) {
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
      BasicTextField(
        value = fieldValue.value,
        onValueChange = {
          fieldValue.value = it
          onInputChange(it.text)
        },
        modifier = Modifier
          .weight(1f)
          .onFocusChanged { if (it.isFocused) onInputFocused() },
        textStyle = AppTheme.LocalTypography.current.body.copy(color = colors.text),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
        keyboardActions = KeyboardActions(onSend = { if (!isStreaming && input.isNotBlank()) onSend() }),
        decorationBox = { innerTextField ->
          Box {
            // The placeholder is drawn under the inner field in the same Box and only while the
            // field text is empty.
            if (fieldValue.value.text.isEmpty()) {
              AppText(
                text = placeholder,
                style = AppTheme.LocalTypography.current.body,
                color = colors.muted,
              )
            }
            innerTextField()
          }
        },
      )
    }
    val context = LocalContext.current
    // Enabled while streaming, where it acts as stop, or when there is non-blank input to send. It
    // is muted exactly when it is disabled.
    val canPress = isStreaming || input.isNotBlank()
    Box(
      modifier = Modifier
        .size(44.dp, 44.dp)
        .clip(RoundedCornerShape(10.dp))
        .background(colors.surface)
        .clickable(enabled = canPress, onClick = {
          performTapFeedback(context)
          if (isStreaming) onCancel() else onSend()
        })
        .padding(horizontal = 12.dp, vertical = 10.dp),
      contentAlignment = Alignment.Center,
    ) {
      AppText(
        text = if (isStreaming) "\u25a0" else "\u2191",
        style = AppTheme.LocalTypography.current.label,
        color = if (!isStreaming && input.isBlank()) colors.muted else colors.text,
      )
    }
  }
}

/**
 * The second button is optional; with null, only the first is drawn.
 */
@Composable
internal fun ButtonPair(
  first: Pair<String, () -> Unit>,
  second: Pair<String, () -> Unit>?,
) {
  Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    ActionButton(text = first.first, onClick = first.second)
    second?.let {
      ActionButton(text = it.first, onClick = it.second)
    }
  }
}

/**
 * Lays out every persona preset in rows of two, so an odd count leaves the last row with one chip.
 * The skip button is never disabled, but its click is ignored when enabled is false.
 */
@Composable
internal fun ChipGrid(
  enabled: Boolean,
  onSelectPersona: (PersonaPreset) -> Unit,
  onSkipMeetYourBotStep: () -> Unit,
) {
  Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    for (pair in PersonaPreset.entries.chunked(2)) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        for (persona in pair) {
          val typography = AppTheme.LocalTypography.current
          val colors = AppTheme.LocalColors.current
          AppText(
            text = persona.label,
            modifier = Modifier
              .clip(RoundedCornerShape(999.dp))
              .background(colors.surface)
              .clickable(enabled = enabled, onClick = { onSelectPersona(persona) })
              .padding(horizontal = 12.dp, vertical = 8.dp),
            style = typography.label,
            color = colors.accent,
          )
        }
      }
    }
    ActionButton(
      text = "Skip setup",
      onClick = { if (enabled) onSkipMeetYourBotStep() },
    )
  }
}

/**
 * Both loops are keyed on Unit, so the counters keep running for as long as the indicator stays
 * composed, even if kind changes. They stop only when it leaves composition. The dot count cycles
 * 0 to 3 every 400 ms. The elapsed seconds appear only from 5 onward. Any phase other than
 * THINKING reads "Waiting".
 */
@Composable
internal fun TypingIndicator(
  kind: ResponsePhase,
  botName: String,
) {
  var dotCount by remember { mutableIntStateOf(0) }
  var elapsedSeconds by remember { mutableIntStateOf(0) }
  LaunchedEffect(Unit) {
    while (true) {
      delay(400)
      dotCount = (dotCount + 1) % 4
    }
  }
  LaunchedEffect(Unit) {
    while (true) {
      delay(1000)
      elapsedSeconds++
    }
  }
  val typography = AppTheme.LocalTypography.current
  val colors = AppTheme.LocalColors.current
  Column(modifier = Modifier.fillMaxWidth()) {
    AppText(
      text = botName.lowercase(),
      style = typography.label.copy(fontSize = typography.body.fontSize * 0.76f),
      color = colors.muted,
    )
    Spacer(modifier = Modifier.height(3.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
      RotatingLabel(
        text = (if (kind == ResponsePhase.THINKING) "Thinking" else "Waiting") + ".".repeat(dotCount),
        style = typography.body,
      )
      if (elapsedSeconds >= 5) {
        Spacer(modifier = Modifier.width(8.dp))
        AppText(
          text = "${elapsedSeconds}s",
          style = typography.body.copy(fontSize = typography.body.fontSize * 0.76f),
          color = colors.muted,
        )
      }
    }
  }
}

/** Text painted with a gradient that sweeps across it. */
@Composable
internal fun RotatingLabel(
  text: String,
  style: TextStyle,
) {
  // The gradient band is 180 px wide and its start moves from x -240 to 720 over 1820 ms, then
  // repeats. Outside the band, the default clamp mode paints the muted colour. The material Text
  // is used so the brush in the style applies.
  val transition = rememberInfiniteTransition()
  val offset by transition.animateFloat(
    initialValue = -240f,
    targetValue = 720f,
    animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1820)),
  )
  val colors = AppTheme.LocalColors.current
  val brush = Brush.linearGradient(
    colors = listOf(colors.muted, colors.text, colors.muted),
    start = Offset(offset, 0f),
    end = Offset(offset + 180f, 0f),
  )
  Text(
    text = text,
    style = style.copy(brush = brush),
  )
}

/**
 * Used for both the signed-out and error states. A null message falls back to a default prompt.
 */
@Composable
internal fun SignInPrompt(
  message: String?,
  onSignInChatGpt: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    AppText(
      text = message ?: "Sign in to start a conversation",
      style = AppTheme.LocalTypography.current.title,
      textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(16.dp))
    ActionButton(text = "Connect ChatGPT", onClick = onSignInChatGpt)
  }
}

/**
 * Shows a fixed question, the caller's description, and Allow and Deny buttons, each of which
 * calls straight through.
 */
@Composable
internal fun PermissionPrompt(
  description: String,
  onApproveTool: () -> Unit,
  onDenyTool: () -> Unit,
) {
  val colors = AppTheme.LocalColors.current
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(10))
      .background(colors.surface)
      .padding(12.dp),
  ) {
    AppText(
      text = "Allow this local write?",
      style = AppTheme.LocalTypography.current.label,
    )
    Spacer(modifier = Modifier.height(4.dp))
    AppText(
      text = description,
      style = AppTheme.LocalTypography.current.body,
    )
    Spacer(modifier = Modifier.height(8.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      ActionButton(text = "Allow", onClick = onApproveTool)
      ActionButton(text = "Deny", onClick = onDenyTool)
    }
  }
}

/**
 * Known tool names map to fixed titles. Any other name has underscores replaced and its first
 * letter uppercased, for example "sync_all_items" becomes "Sync all items". Only FAILED and DENIED
 * add a status suffix.
 */
@Composable
internal fun ToolCallLabel(
  message: ChatGptMessageUi,
) {
  val title = buildString {
    append(
      when (val toolName = message.toolName) {
        "get_spend_summary" -> "Spend summary"
        "list_transactions" -> "Transactions"
        "get_budget_overview" -> "Budget"
        "list_subscriptions" -> "Subscriptions"
        "list_habits" -> "Habits"
        "get_habit_history" -> "Habits"
        "list_log_kinds" -> "Logs"
        "read_logs" -> "Logs"
        "append_log" -> "Write log"
        null -> "FTW tool"
        else -> toolName.replace('_', ' ').replaceFirstChar { it.uppercase() }
      }
    )
    when (message.toolStatus) {
      ToolCallStatus.FAILED -> append(" \u00b7 Failed")
      ToolCallStatus.DENIED -> append(" \u00b7 Declined")
      else -> {}
    }
  }
  val body = AppTheme.LocalTypography.current.body
  val style = body.copy(
    fontSize = AppTheme.LocalTypography.current.body.fontSize * 0.74f,
    fontWeight = FontWeight.Medium,
  )
  // Shown until the message is marked as collapsing, then it slides up, shrinks and fades. The
  // fade takes 300 ms while the other two animations take 380.
  AnimatedVisibility(
    visible = !message.isCollapsing,
    exit = slideOutVertically(animationSpec = tween(380)) { -it } +
      shrinkVertically(animationSpec = tween(380)) +
      fadeOut(animationSpec = tween(300)),
  ) {
    AppText(
      text = title,
      style = style,
      color = AppTheme.LocalColors.current.muted,
    )
  }
}

/**
 * Returns false if the node or its layout is detached. position must be in root coordinates. Every
 * edge is inclusive, so with left 10 and width 100, any x from 10 to 110 counts.
 */
fun DragAndDropModifierNode.containsPosition(position: Offset): Boolean {
  if (!node.isAttached) return false
  val coordinates = requireLayoutCoordinates()
  if (!coordinates.isAttached) return false
  val size = coordinates.size
  val topLeft = coordinates.positionInRoot()
  val left = topLeft.x
  val top = topLeft.y
  val bottom = top + size.height
  val x = position.x
  if (left <= x && x <= left + size.width) {
    val y = position.y
    if (top <= y && y <= bottom) {
      return true
    }
  }
  return false
}

/**
 * Missing or non-numeric fields become 0, because org.json's optInt and optLong default to 0.
 */
fun parseRateLimitWindow(json: JSONObject): RateLimitWindow {
  return RateLimitWindow(
    json.optInt("used_percent"),
    json.optLong("limit_window_seconds"),
    json.optLong("reset_after_seconds"),
    json.optLong("reset_at"),
  )
}

/**
 * Checks only the scroll axis. An infinite maximum there throws IllegalStateException through
 * check, while the cross axis may be unbounded.
 */
fun checkScrollableContainerConstraints(constraints: Constraints, orientation: Orientation) {
  if (orientation == Orientation.Vertical) {
    check(constraints.maxHeight != Constraints.Infinity) {
      "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
    }
  } else {
    check(constraints.maxWidth != Constraints.Infinity) {
      "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
    }
  }
}

/**
 * Collects the flow only while the lifecycle is at least STARTED, and keeps the last value when
 * collection stops.
 */
@Composable
fun <T> collectStateWithLifecycle(flow: StateFlow<T>): State<T> = flow.collectAsStateWithLifecycle()

/**
 * Unlike the other log helpers, this one takes the tag from the caller.
 */
fun logDebug(tag: String?, message: String) {
  if (Log.isLoggable(tag, Log.DEBUG)) {
    Log.d(tag, message)
  }
}

fun logError(message: String) {
  if (Log.isLoggable("ServiceConnection", Log.ERROR)) {
    Log.e("ServiceConnection", message)
  }
}

fun logException(message: String?, throwable: Exception?) {
  if (Log.isLoggable("ServiceConnection", Log.ERROR)) {
    Log.e("ServiceConnection", message, throwable)
  }
}

/**
 * A null array gives an empty list. An entry is skipped if it is not an object, if its trimmed
 * name is blank or longer than 24 characters, or if its start date is not exactly four, two and
 * two digits. Only the format of the date is checked, not whether the month and day exist.
 */
@JvmName("parseSchedules")
fun parseHabits(array: JSONArray?): HabitList {
  if (array == null) {
    return HabitList()
  }
  val parsed = ArrayList<HabitDefinition>()
  for (index in 0 until array.length()) {
    val json = array.optJSONObject(index) ?: continue
    val name = json.optString("name").trim()
    val startDate = json.optString("startDate").trim()
    if (name.isBlank() || name.isBlank() || name.length > 24) continue
    if (!Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$").matcher(startDate).matches()) continue
    // optString gives an empty string for a missing id, so both a missing and a blank id get a
    // random UUID.
    val id = json.optString("id").ifBlank { UUID.randomUUID().toString() }
    val enabled = json.optBoolean("enabled", true)
    // Defaults to 0, so several habits can share the same order.
    val order = json.optInt("order", 0)
    val daysArray = json.optJSONArray("daysOfWeek")
    // Days from 1 to 7 are kept, and anything else, including non-numbers read as -1, is dropped.
    // The set removes repeats, so [1, 1, 9] gives {1}. A missing, empty or all-invalid array gives
    // ALL_DAYS.
    val daysOfWeek: Set<Int> = if (daysArray != null && daysArray.length() != 0) {
      val days = HashSet<Int>(7)
      for (dayIndex in 0 until daysArray.length()) {
        val day = daysArray.optInt(dayIndex, -1)
        if (day in 1..7) {
          days.add(day)
        }
      }
      if (days.isEmpty()) HabitDefinition.ALL_DAYS else days
    } else {
      HabitDefinition.ALL_DAYS
    }
    val askHowItWent = json.optBoolean("askHowItWent", false)
    val doneBy = json.optString("doneBy")
    parsed.add(
      HabitDefinition(
        id,
        name,
        startDate,
        enabled,
        order,
        daysOfWeek,
        askHowItWent,
        if (AppTheme.isValidTime(doneBy)) doneBy else null,
      )
    )
  }
  // Duplicate ids get a fresh random id.
  val seenIds = HashSet<String>()
  // The first habit with a given id keeps it, later ones get new random ids, and list order is
  // unchanged. For example, ids a, a, b become a, a new id, b.
  val habits = parsed.map { habit ->
    if (!seenIds.add(habit.id)) {
      val unique = habit.copy(id = UUID.randomUUID().toString())
      seenIds.add(unique.id)
      unique
    } else {
      habit
    }
  }
  return HabitList(habits)
}

fun isCapabilityGranted(context: Context, prefs: AppPreferences, capability: PermissionType): Boolean {
  // Dispatches on the enum ordinal, so reordering PermissionType entries changes which check runs
  // for each value. Any ordinal above 10 throws.
  return when (capability.ordinal) {
    0 -> DeviceCapabilities.isOpAllowed(context)
    1 -> {
      listOf("HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE")
      // Mode 0 is MODE_PRIVATE. A missing key reads as the empty default and so reports not
      // granted.
      val sharedPreferences = context.getSharedPreferences("com.example.ftw", 0)
      sharedPreferences.getString("MONEY_LOG_DIRECTORY_URI", "").toString().isNotBlank()
    }
    // A result of 0 is PERMISSION_GRANTED, and both SMS permissions must be granted.
    2 -> ContextCompat.checkSelfPermission(context, "android.permission.RECEIVE_SMS") == 0 &&
      ContextCompat.checkSelfPermission(context, "android.permission.READ_SMS") == 0
    3 -> Settings.canDrawOverlays(context)
    4 -> {
      // Matches the package name as a case-insensitive substring of the system setting. An unset
      // setting counts as not granted.
      val string = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
      string != null && string.contains(context.packageName, ignoreCase = true)
    }
    5 -> (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
      .isIgnoringBatteryOptimizations(context.packageName)
    6 -> ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0
    7 -> ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") == 0
    // Reported as granted below Android Q. From Q on, any exception from the launcher check counts
    // as not granted.
    8 -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      true
    } else {
      runCatching { DeviceCapabilities.isDefaultLauncher(context) }.getOrDefault(false)
    }
    9 -> DeviceCapabilities.isAccessibilityServiceEnabled(context)
    // Below Android 13 this is always true, because POST_NOTIFICATIONS is checked only from that
    // level on.
    10 -> !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
      ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0)
    else -> throw NoWhenBranchMatchedException()
  }
}

// (habitsui) The compiled forms (arguments, composer, changed flags) that the Java restart scopes
// (app.habits.DispatchLambda, app.drawer.HomeActionLambda) call; each runs the composable above.
@Composable
internal fun MessageBubble(message: ChatGptMessageUi, botName: String, composer: Any?, changed: Int) = MessageBubble(message, botName)

/**
 * Drops composer and changed and composes the plain TypingIndicator, whose timers start fresh each
 * time it enters composition.
 */
@Composable
internal fun TypingIndicator(kind: ResponsePhase, botName: String, composer: Any?, changed: Int) = TypingIndicator(kind, botName)

/**
 * Forwards text and style only, so the sweep animation is the plain RotatingLabel's.
 */
@Composable
internal fun RotatingLabel(text: String, style: TextStyle, composer: Any?, changed: Int) = RotatingLabel(text, style)

/** One model in the model choice: its label. */
@Composable
internal fun ModelOption(model: app.chat.ChatGptModelOption, composer: Any?, changed: Int) {
  // Shows only the option's label in body style; composer and changed are unused.
  AppText(text = model.label, style = AppTheme.LocalTypography.current.body)
}

/**
 * The modifier is passed through unchanged, so any weight comes from the caller.
 */
@Composable
internal fun StarterList(starters: List<String>, onStarterSelected: (String) -> Unit, modifier: Modifier, composer: Any?, changed: Int) =
  StarterList(starters, onStarterSelected, modifier)

// (assistant) The compiled forms that the Java content lambdas call. collectAsState and
// collectLifecycleState are collectAsStateWithLifecycle (ChatGptScreenContent, SettingsContent,
// AssistantContent read the state under their own state names, which every state object carries).
@Composable
fun <T> collectAsState(flow: StateFlow<T>, composer: Any?): standin.compose.StateNames =
  flow.collectAsStateWithLifecycle() as standin.compose.StateNames

/**
 * Delegates to collectAsState, so both return the same lifecycle-aware State under the same type.
 */
@Composable
fun <T> collectLifecycleState(flow: StateFlow<T>, composer: Any?): standin.compose.StateNames = collectAsState(flow, composer)

/** The chat page as ChatGptScreenContent calls it (its callbacks in ChatGptPage's order, composer, changed flags). */
@Composable
fun ChatGptScreen(
  state: ChatGptUiState, onConnect: () -> Unit, onInputChange: (String) -> Unit, onSend: () -> Unit, onCancel: () -> Unit,
  onApproveTool: () -> Unit, onDenyTool: () -> Unit, onNewChat: () -> Unit, onKeepBotName: () -> Unit,
  onSelectPersona: (PersonaPreset) -> Unit, onSkipMeetYourBotStep: () -> Unit, onRetry: () -> Unit,
  onRenameChat: (String) -> Unit, onStarterSelected: (String) -> Unit, composer: Any?, changed: Int,
) = ChatGptPage(state, onConnect, onInputChange, onSend, onCancel, onApproveTool, onDenyTool, onNewChat, onKeepBotName,
  onSelectPersona, onSkipMeetYourBotStep, onRetry, onRenameChat, onStarterSelected)

/**
 * Ignores composer and changed and composes the three-argument PermissionPrompt.
 */
@Composable
internal fun PermissionPrompt(description: String, onApproveTool: () -> Unit, onDenyTool: () -> Unit, composer: Any?, changed: Int) =
  PermissionPrompt(description, onApproveTool, onDenyTool)
