/*
 * Drives the assistant chat from the UI. It builds one shared HTTP client, the chat service, the
 * tool runner, the prompt builder and the day-scoped conversation memory, and wires them into an
 * AssistantSession agent. sendMessage checks availability, busy state and blank input, may rebuild
 * the agent and seed the tool runner's suggestions, and records the message in uiState. It then
 * hands the turn to launchTurn, which marks the state and starts the streaming coroutine in the
 * view-model scope. reset cancels that coroutine and all HTTP calls, clears the tool runner and
 * swaps in a fresh agent.
 */
package app.assistant;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import auth.RemoteDataSource;
import auth.SessionManager;
import app.chat.api.ChatService;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.quatedor.ftw.assistant.AssistantOverlayService;
import app.chat.ui.AmountFormat;
import app.chat.ui.AssistantActionDispatcher;
import app.chat.ui.OverlayUtils;
import coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import coroutines.StandaloneCoroutine;
import okhttp3.Dispatcher;
import app.drawer.DrawerCallback;
import app.filter.ClearPendingRef;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function1;
import app.habits.MultiCaseLambda;
import app.memory.PromptBuilder;
import app.model.AppSettings;
import network.ChatRequestFactory;
import okhttp3.OkHttpClient.Builder;
import okhttp3.OkHttpClient;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AssistantViewModel extends AndroidViewModel {
    public final ChatService chatService;
    public final AppSettings settings;
    /**
     * One client is shared by the session manager and the request factory, so cancelling its
     * dispatcher in reset stops every request the assistant has in flight.
     */
    public final OkHttpClient httpClient;
    public final SessionManager chatRepository;
    public final AssistantToolRunner toolExecutor;
    public final PromptBuilder promptBuilder;
    /**
     * Read-only view over uiState for observers; sendMessage also reads the current state through
     * it.
     */
    public final ReadonlyStateFlow uiStateHolder;
    public final MutableStateFlow uiState;
    public final ConversationMemory conversationMemory;

    /**
     * Replaced by reset, and by sendMessage after a reply that completed an action; each new agent
     * gets the same conversationMemory, so the day's history carries over.
     */
    public AssistantSession chatAgent;

    /**
     * The last turn coroutine started by launchTurn; reset cancels it.
     */
    public StandaloneCoroutine activeJob;

    /**
     * Volatile so that a write from any thread is seen by the next isAssistantAvailable call;
     * while false, sendMessage ignores every message.
     */
    public volatile boolean hasOverlay;

    public AssistantViewModel(Application application) {
        super(application);
        this.settings = new AppSettings(application);
        Builder builder = new Builder();
        // Requests give up after 30 seconds trying to connect or 60 seconds waiting for response
        // data.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        this.httpClient = builder.build();
        RemoteDataSource remoteDataSource = new RemoteDataSource(application);
        this.chatRepository = new SessionManager(remoteDataSource, this.httpClient);
        ChatRequestFactory requestFactory = new ChatRequestFactory(this.httpClient, this.chatRepository);
        this.chatService = new ChatService(requestFactory);
        this.toolExecutor = new AssistantToolRunner(application, new ConversationSource(this, 0));
        this.promptBuilder = new PromptBuilder(application);
        // The initial state; uiStateHolder wraps this same flow, so observers see every update
        // made through uiState.
        this.uiState = StateFlowKt.MutableStateFlow(new AssistantState(true, false, false, "", null));
        this.uiStateHolder = new ReadonlyStateFlow(this.uiState);
        ConversationSource s2 = new ConversationSource(this, 1);
        MultiCaseLambda s3 = new MultiCaseLambda(6, this);
        this.conversationMemory = new ConversationMemory(s2, s3);
        // Built last because createAgent captures chatService, toolExecutor, promptBuilder and
        // conversationMemory, which must already be set.
        this.chatAgent = createAgent();
        // A one-off coroutine started as soon as the model exists; it is cancelled with the
        // view-model scope when the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new ReadyStateJob(this, null), 3);
    }

    public final void reset() {
        // Clears the tool runner's pending state, last query and suggestions so nothing from the
        // abandoned turn is reused.
        AssistantToolRunner toolHandler = this.toolExecutor;
        EmptyList emptyList = EmptyList.INSTANCE;
        toolHandler.pendingState = emptyList;
        toolHandler.lastQuery = "";
        toolHandler.suggestions = emptyList;

        Job active = this.activeJob;
        if (active != null) {
            active.cancel(null);
        }
        Dispatcher runner = this.httpClient.dispatcher();
        // Cancels the queued, running async and running sync calls under the dispatcher's own monitor.
        runner.cancelAll();
        // A fresh agent drops any pending choices the old one held.
        this.chatAgent = createAgent();
        MutableStateFlow s = this.uiState;
        // Retries until compareAndSet swaps in the updated copy without another writer having
        // changed the state in between, so no concurrent update is lost.
        while (true) {
            Object value = s.getValue();
            Object copy = AssistantState.copy$default((AssistantState) value, false, false, null, null, 27);
            if (s.compareAndSet(value, copy)) {
                return;
            }
        }
    }

    /**
     * Ignores the message when the assistant is unavailable, when a turn is already working, or
     * when the text is blank, checked in that order.
     */
    public final void sendMessage(String message, List<String> recentSuggestions) {
        ReadonlyStateFlow s = this.uiStateHolder;
        if (!isAssistantAvailable()) {
            return;
        }
        if (((AssistantState) ((MutableStateFlow) s.state).getValue()).working) {
            return;
        }
        if (StringsKt.isBlank(message)) {
            return;
        }
        // After a turn whose reply completed an action, the next message starts on a fresh agent
        // instead of continuing the old exchange.
        AssistantReply reply = ((AssistantState) ((MutableStateFlow) s.state).getValue()).reply;
        if (reply != null && reply.completedAction) {
            this.chatAgent = createAgent();
        }
        // Tool-runner state is reset and reseeded only when the agent is not waiting on pending
        // choices; otherwise it is left as it is for those choices.
        if (this.chatAgent.pendingChoices == null) {
            AssistantToolRunner toolHandler = this.toolExecutor;
            EmptyList clearValue = EmptyList.INSTANCE;
            toolHandler.pendingState = clearValue;
            toolHandler.lastQuery = "";
            toolHandler.suggestions = clearValue;
            // Only the first four recent suggestions are parsed, and unparsable ones are dropped,
            // so six inputs with one bad entry among the first four leave three tool calls.
            Iterable<String> limited = CollectionsKt.take(recentSuggestions, 4);
            ArrayList derivedValues = new ArrayList();
            for (String it : limited) {
                ToolCall parsedCommand = AmountFormat.parseToolCall(it);
                if (parsedCommand != null) {
                    derivedValues.add(parsedCommand);
                }
            }
            toolHandler.suggestions = derivedValues;
        }
        // The message goes into the state first, and launchTurn runs only after that swap has
        // succeeded.
        MutableStateFlow s2 = this.uiState;
        while (true) {
            Object value = s2.getValue();
            Object copy = AssistantState.copy$default((AssistantState) value, false, false, message, null, 23);
            if (s2.compareAndSet(value, copy)) {
                launchTurn(new ContextPromptJob(this, message, null, 1));
                return;
            }
        }
    }

    /**
     * True only when hasOverlay is set and the app currently holds the overlay permission.
     */
    public final boolean isAssistantAvailable() {
        if (!this.hasOverlay) {
            return false;
        }
        boolean overlayVisible = AssistantOverlayService.overlayVisible;
        Application application = getApplication();
        return OverlayUtils.hasOverlayPermission(application);
    }

    /**
     * Builds an agent from method references to chatService.stream, the tool runner's confirm,
     * clearPending and invokeTool, and promptBuilder.promptContext, plus the shared
     * conversationMemory; nothing from the previous agent is passed in.
     */
    public final AssistantSession createAgent() {
        Object agentService = AssistantSession.Companion;
        ChatService chatService = this.chatService;
        AssistantActionDispatcher request = new AssistantActionDispatcher(1, chatService, ChatService.class, "stream", "stream(Lcom/quatedor/ftw/chatgpt/network/CodexResponseRequest;)Lkotlinx/coroutines/flow/Flow;", 0, 18);
        AssistantToolRunner toolHandler = this.toolExecutor;
        DrawerCallback confirm = new DrawerCallback(2, toolHandler, AssistantToolRunner.class, "confirm", "confirm(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2);
        ClearPendingRef clearPending = new ClearPendingRef(0, toolHandler, AssistantToolRunner.class, "clearPending", "clearPending()V", 0, 14);
        PromptBuilder prompt = this.promptBuilder;
        AssistantActionDispatcher promptContext = new AssistantActionDispatcher(1, prompt, PromptBuilder.class, "promptContext", "promptContext(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19);
        AssistantFunctionReference execute = new AssistantFunctionReference(3, 0, AssistantToolRunner.class, toolHandler, "invokeTool", "invokeTool(Ljava/lang/String;Lorg/json/JSONObject;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        return new AssistantSession(request, confirm, clearPending, promptContext, this.conversationMemory, execute);
    }

    /**
     * Updates the state through the same compareAndSet loop, then starts LaunchStreamTask with the
     * given job in the view-model scope and keeps it in activeJob so reset can cancel it.
     */
    public final void launchTurn(Function1 job) {
        MutableStateFlow s = this.uiState;
        while (true) {
            Object value = s.getValue();
            Object copy = AssistantState.copy$default((AssistantState) value, false, true, null, null, 11);
            if (s.compareAndSet(value, copy)) {
                this.activeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new LaunchStreamTask(this, job, null), 3);
                return;
            }
        }
    }

    // Cancels the running work and closes pooled connections that no call is using.
    @Override
    public final void onCleared() {
        reset();
        // Closes the pooled connections that no call is using; busy ones are left to finish.
        this.httpClient.connectionPool().evictAll();
    }
}
