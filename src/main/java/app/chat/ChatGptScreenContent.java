/*
 * Renders the chat activity's screen as a two-argument callable that takes a composer and change
 * flags. Kind 0 reads the view model's uiState and historyState, then draws either the history
 * panel or the chat screen, depending on historyState.visible. Any other kind wraps a fresh kind-0
 * instance for the same activity in AppTheme.Content. Every user action reaches the screen as a
 * function reference to a ChatGptViewModel method; a reference is rebuilt only when needed and
 * otherwise reused from the value composer.L() returns. Both kinds return Unit.
 */
package app.chat;

import app.dispatch2.ActionDispatcher;
import app.chat.ui.SetupSettings;
import app.chat.ui.ChatScreensKt;
import app.chat.ui.ChatUiKt;
import app.chat.ui.AssistantActionDispatcher;
import app.filter.ClearPendingRef;
import app.theme.AppTheme;
import com.quatedor.ftw.chatgpt.ChatGptActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kind selects the branch of invoke, and activity supplies the view model; both are fixed at
 * construction, so the themed wrapper and the screen body are separate instances.
 */
public final class ChatGptScreenContent implements Function2 {
   public final int kind;
   public final ChatGptActivity activity;

   public ChatGptScreenContent(ChatGptActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      ChatGptActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            M.p_2 composer = (M.p_2) composerArg;
            // The body is skipped in favour of composer.Q() only when the low two bits of
            // changedArg equal 2 and composer.C() returns true. For example, 6 & 3 is 2, while
            // flags whose low bits are 0, 1 or 3 always lead to a full rebuild.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               int stable = ChatGptActivity.$stable;
               // Both states are read through ChatScreensKt.collectAsState on every run of this
               // body, and historyState.visible then picks which branch is drawn.
               ChatGptUiState uiState = (ChatGptUiState) ChatScreensKt.collectAsState(activity.getViewModel().uiState, composer).getValue();
               ChatHistoryUiState historyState = (ChatHistoryUiState) ChatScreensKt.collectAsState(activity.getViewModel().historyState, composer).getValue();
               boolean historyVisible = historyState.visible;
               // Each cached value read below is compared with this object. A match, or
               // composer.i(target) returning true, forces a new callback, which is handed to
               // composer.f0 and used in place of the cached value.
               M.V_2 empty = M.l_2.a;
               if (historyVisible) {
                  // history panel
                  composer.V(48681049);
                  // Every callback in both branches follows the same sequence: V(5004770),
                  // i(target), L(), a rebuild plus f0 when needed, then q(false). This keeps each
                  // V paired with a q(false), so copy the whole sequence when adding a callback.
                  composer.V(5004770);
                  boolean activityChanged = composer.i(activity);
                  Object backCached = composer.L();
                  if (activityChanged || backCached == empty) {
                     // The back action is an ActionDispatcher built from 16 and the activity
                     // itself, so here composer.i is asked about the activity rather than the view
                     // model.
                     backCached = new ActionDispatcher(16, activity);
                     composer.f0(backCached);
                  }
                  Function0 onBack = (Function0) backCached;
                  composer.q(false);
                  // onBack is registered through SetupSettings.backHandler instead of being passed
                  // to ChatHistoryPanel, which receives only the search, new-chat, load-chat and
                  // load-more callbacks.
                  SetupSettings.backHandler(false, onBack, (app.runtime.Composer) composer, 0);

                  // Each callback calls getViewModel() again rather than reusing one variable, and
                  // composer.i is checked against the object that call returns.
                  ChatGptViewModel searchTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean searchChanged = composer.i(searchTarget);
                  Object searchCached = composer.L();
                  if (searchChanged || searchCached == empty) {
                     // searchHistory takes a String, so this AssistantActionDispatcher is cast to
                     // Function1 and becomes ChatHistoryPanel's one-argument search callback.
                     AssistantActionDispatcher ref = new AssistantActionDispatcher(1, searchTarget, ChatGptViewModel.class, "searchHistory",
                             "searchHistory(Ljava/lang/String;)V", 0, 24);
                     composer.f0(ref);
                     searchCached = ref;
                  }
                  FunctionReferenceImpl searchRef = (FunctionReferenceImpl) searchCached;
                  composer.q(false);
                  Function1 onSearch = (Function1) searchRef;

                  ChatGptViewModel newChatTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean newChatChanged = composer.i(newChatTarget);
                  Object newChatCached = composer.L();
                  if (newChatChanged || newChatCached == empty) {
                     // newChatFromHistory takes no argument, so its ClearPendingRef serves as a
                     // Function0. It targets a different method from the newChat wired on the chat
                     // screen.
                     ClearPendingRef ref = new ClearPendingRef(0, newChatTarget, ChatGptViewModel.class, "newChatFromHistory",
                             "newChatFromHistory()V", 0, 21);
                     composer.f0(ref);
                     newChatCached = ref;
                  }
                  FunctionReferenceImpl newChatRef = (FunctionReferenceImpl) newChatCached;
                  composer.q(false);
                  Function0 onNewChat = (Function0) newChatRef;

                  ChatGptViewModel loadChatTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean loadChatChanged = composer.i(loadChatTarget);
                  Object loadChatCached = composer.L();
                  if (loadChatChanged || loadChatCached == empty) {
                     // loadChat also takes one String; it is passed as a Function1 and is
                     // ChatHistoryPanel's fourth argument.
                     AssistantActionDispatcher ref = new AssistantActionDispatcher(1, loadChatTarget, ChatGptViewModel.class, "loadChat",
                             "loadChat(Ljava/lang/String;)V", 0, 25);
                     composer.f0(ref);
                     loadChatCached = ref;
                  }
                  FunctionReferenceImpl loadChatRef = (FunctionReferenceImpl) loadChatCached;
                  composer.q(false);
                  Function1 onLoadChat = (Function1) loadChatRef;

                  ChatGptViewModel loadMoreTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean loadMoreChanged = composer.i(loadMoreTarget);
                  Object loadMoreCached = composer.L();
                  if (loadMoreChanged || loadMoreCached == empty) {
                     // loadMoreHistory takes no argument, and its reference is cast to Function0
                     // directly in the ChatHistoryPanel call rather than through a named variable.
                     ClearPendingRef ref = new ClearPendingRef(0, loadMoreTarget, ChatGptViewModel.class, "loadMoreHistory",
                             "loadMoreHistory()V", 0, 22);
                     composer.f0(ref);
                     loadMoreCached = ref;
                  }
                  FunctionReferenceImpl loadMoreRef = (FunctionReferenceImpl) loadMoreCached;
                  composer.q(false);
                  // Arguments are positional: onNewChat and the load-more reference share the
                  // Function0 type, and onSearch and onLoadChat share Function1. Swapping either
                  // pair compiles but wires the wrong action.
                  ChatUiKt.ChatHistoryPanel(historyState, onSearch, onNewChat, onLoadChat, (Function0) loadMoreRef, composer, 0);
                  // Closes the history branch opened by V(48681049), matching the single q(false)
                  // at the end of the chat branch.
                  composer.q(false);
               } else {
                  // chat screen
                  composer.V(49144685);
                  // The chat branch builds thirteen callbacks in the order ChatGptScreen takes
                  // them, from connect to sendStarter; connect takes no argument and becomes a
                  // Function0.
                  ChatGptViewModel connectTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean connectChanged = composer.i(connectTarget);
                  Object connectCached = composer.L();
                  if (connectChanged || connectCached == empty) {
                     ClearPendingRef ref = new ClearPendingRef(0, connectTarget, ChatGptViewModel.class, "connect",
                             "connect()V", 0, 23);
                     composer.f0(ref);
                     connectCached = ref;
                  }
                  FunctionReferenceImpl connectRef = (FunctionReferenceImpl) connectCached;
                  composer.q(false);
                  Function0 onConnect = (Function0) connectRef;

                  ChatGptViewModel inputTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean inputChanged = composer.i(inputTarget);
                  Object inputCached = composer.L();
                  if (inputChanged || inputCached == empty) {
                     // updateInput takes a String, so this reference is used as the Function1
                     // passed right after onConnect.
                     AssistantActionDispatcher ref = new AssistantActionDispatcher(1, inputTarget, ChatGptViewModel.class, "updateInput",
                             "updateInput(Ljava/lang/String;)V", 0, 26);
                     composer.f0(ref);
                     inputCached = ref;
                  }
                  FunctionReferenceImpl inputRef = (FunctionReferenceImpl) inputCached;
                  composer.q(false);
                  Function1 onInput = (Function1) inputRef;

                  ChatGptViewModel sendTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean sendChanged = composer.i(sendTarget);
                  Object sendCached = composer.L();
                  if (sendChanged || sendCached == empty) {
                     ClearPendingRef ref = new ClearPendingRef(0, sendTarget, ChatGptViewModel.class, "sendMessage",
                             "sendMessage()V", 0, 24);
                     composer.f0(ref);
                     sendCached = ref;
                  }
                  FunctionReferenceImpl sendRef = (FunctionReferenceImpl) sendCached;
                  composer.q(false);
                  Function0 onSend = (Function0) sendRef;

                  ChatGptViewModel cancelTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean cancelChanged = composer.i(cancelTarget);
                  Object cancelCached = composer.L();
                  if (cancelChanged || cancelCached == empty) {
                     // Here and in several blocks below, the new reference is assigned straight to
                     // the cached variable before f0; the result is the same as in the blocks that
                     // use a separate ref variable.
                     cancelCached = new ClearPendingRef(0, cancelTarget, ChatGptViewModel.class, "cancelResponse",
                             "cancelResponse()V", 0, 25);
                     composer.f0(cancelCached);
                  }
                  FunctionReferenceImpl cancelRef = (FunctionReferenceImpl) cancelCached;
                  composer.q(false);
                  Function0 onCancel = (Function0) cancelRef;

                  ChatGptViewModel approveTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean approveChanged = composer.i(approveTarget);
                  Object approveCached = composer.L();
                  if (approveChanged || approveCached == empty) {
                     // approvePendingTool and denyPendingTool are two separate no-argument
                     // references, passed side by side as onApprove and onDeny.
                     approveCached = new ClearPendingRef(0, approveTarget, ChatGptViewModel.class, "approvePendingTool",
                             "approvePendingTool()V", 0, 15);
                     composer.f0(approveCached);
                  }
                  FunctionReferenceImpl approveRef = (FunctionReferenceImpl) approveCached;
                  composer.q(false);
                  Function0 onApprove = (Function0) approveRef;

                  ChatGptViewModel denyTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean denyChanged = composer.i(denyTarget);
                  Object denyCached = composer.L();
                  if (denyChanged || denyCached == empty) {
                     ClearPendingRef ref = new ClearPendingRef(0, denyTarget, ChatGptViewModel.class, "denyPendingTool",
                             "denyPendingTool()V", 0, 16);
                     composer.f0(ref);
                     denyCached = ref;
                  }
                  FunctionReferenceImpl denyRef = (FunctionReferenceImpl) denyCached;
                  composer.q(false);
                  Function0 onDeny = (Function0) denyRef;

                  // This block is separate from the history branch's newChatFromHistory reference
                  // and targets newChat instead. The repeated variable names are legal only
                  // because the two branches are distinct blocks.
                  ChatGptViewModel newChatTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean newChatChanged = composer.i(newChatTarget);
                  Object newChatCached = composer.L();
                  if (newChatChanged || newChatCached == empty) {
                     newChatCached = new ClearPendingRef(0, newChatTarget, ChatGptViewModel.class, "newChat",
                             "newChat()V", 0, 17);
                     composer.f0(newChatCached);
                  }
                  FunctionReferenceImpl newChatRef = (FunctionReferenceImpl) newChatCached;
                  composer.q(false);
                  Function0 onNewChat = (Function0) newChatRef;

                  ChatGptViewModel keepNameTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean keepNameChanged = composer.i(keepNameTarget);
                  Object keepNameCached = composer.L();
                  if (keepNameChanged || keepNameCached == empty) {
                     keepNameCached = new ClearPendingRef(0, keepNameTarget, ChatGptViewModel.class, "keepCurrentBotName",
                             "keepCurrentBotName()V", 0, 18);
                     composer.f0(keepNameCached);
                  }
                  FunctionReferenceImpl keepNameRef = (FunctionReferenceImpl) keepNameCached;
                  composer.q(false);
                  Function0 onKeepName = (Function0) keepNameRef;

                  ChatGptViewModel personaTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean personaChanged = composer.i(personaTarget);
                  Object personaCached = composer.L();
                  if (personaChanged || personaCached == empty) {
                     // selectMeetYourBotPersona is the only one-argument callback here whose
                     // argument is a ChatGptPersonaPreset rather than a String.
                     personaCached = new AssistantActionDispatcher(1, personaTarget, ChatGptViewModel.class, "selectMeetYourBotPersona",
                             "selectMeetYourBotPersona(Lcom/sampledev/ftw/chatgpt/ChatGptPersonaPreset;)V",
                             0, 21);
                     composer.f0(personaCached);
                  }
                  FunctionReferenceImpl personaRef = (FunctionReferenceImpl) personaCached;
                  composer.q(false);
                  Function1 onSelectPersona = (Function1) personaRef;

                  ChatGptViewModel skipTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean skipChanged = composer.i(skipTarget);
                  Object skipCached = composer.L();
                  if (skipChanged || skipCached == empty) {
                     skipCached = new ClearPendingRef(0, skipTarget, ChatGptViewModel.class, "skipMeetYourBotStep",
                             "skipMeetYourBotStep()V", 0, 19);
                     composer.f0(skipCached);
                  }
                  FunctionReferenceImpl skipRef = (FunctionReferenceImpl) skipCached;
                  composer.q(false);
                  Function0 onSkip = (Function0) skipRef;

                  ChatGptViewModel retryTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean retryChanged = composer.i(retryTarget);
                  Object retryCached = composer.L();
                  if (retryChanged || retryCached == empty) {
                     retryCached = new ClearPendingRef(0, retryTarget, ChatGptViewModel.class, "retryLastMessage",
                             "retryLastMessage()V", 0, 20);
                     composer.f0(retryCached);
                  }
                  FunctionReferenceImpl retryRef = (FunctionReferenceImpl) retryCached;
                  composer.q(false);
                  Function0 onRetry = (Function0) retryRef;

                  ChatGptViewModel renameTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean renameChanged = composer.i(renameTarget);
                  Object renameCached = composer.L();
                  if (renameChanged || renameCached == empty) {
                     // renameChat and sendStarter both take a String and are passed as the last
                     // two Function1 arguments.
                     renameCached = new AssistantActionDispatcher(1, renameTarget, ChatGptViewModel.class, "renameChat",
                             "renameChat(Ljava/lang/String;)V", 0, 22);
                     composer.f0(renameCached);
                  }
                  FunctionReferenceImpl renameRef = (FunctionReferenceImpl) renameCached;
                  composer.q(false);
                  Function1 onRename = (Function1) renameRef;

                  ChatGptViewModel starterTarget = activity.getViewModel();
                  composer.V(5004770);
                  boolean starterChanged = composer.i(starterTarget);
                  Object starterCached = composer.L();
                  if (starterChanged || starterCached == empty) {
                     starterCached = new AssistantActionDispatcher(1, starterTarget, ChatGptViewModel.class, "sendStarter",
                             "sendStarter(Ljava/lang/String;)V", 0, 23);
                     composer.f0(starterCached);
                  }
                  FunctionReferenceImpl starterRef = (FunctionReferenceImpl) starterCached;
                  composer.q(false);
                  // All thirteen callbacks follow uiState positionally, and nine of them share the
                  // Function0 type. Their order must therefore match ChatGptScreen's parameters
                  // exactly, because a swap would compile but trigger the wrong view-model method.
                  ChatScreensKt.ChatGptScreen(uiState, onConnect, onInput, onSend, onCancel, onApprove, onDeny, onNewChat,
                          onKeepName, onSelectPersona, onSkip, onRetry, onRename, (Function1) starterRef, composer, 0);
                  // Closes the chat branch opened by V(49144685).
                  composer.q(false);
               }
            }
            return unit;
         }
         default: {
            M.p_2 composer = (M.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // Each run builds a new kind-0 instance for the same activity and passes it, with
               // 344856172 and the composer, to U.f.b. AppTheme.Content then receives false, that
               // value, the composer and 48.
               AppTheme.Content(false, U.f.b(344856172, new ChatGptScreenContent(activity, 0), composer), composer, 48);
            }
            return unit;
         }
      }
   }
}
