package app.chat;

import android.app.Application;

import androidx.lifecycle.LifecycleScopes;

import java.util.List;

import app.concurrency.CoroutineBuilders;
import app.model.AppSettings;
import auth.CodexAccount;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * The AI screen's view model as the activity, the settings screen and the screen's actions hold it:
 * ChatGptViewModel's state and steps, under the names those callers use.
 */
public class ChatSetupViewModel extends ChatGptViewModel {
    /** Waits to send the activity's initial prompt until the account is ready. */
    public Job promptJob;
    public Job speechJob;
    public Job timeoutJob;
    public final AppSettings prefs;

    public ChatSetupViewModel(Application application) {
        super(application);
        // prefs and settings are the same object, so writes through either one land in the same
        // settings.
        this.prefs = this.settings;
    }

    /**
     * Static entry to the member suspend step, for callers that hold only the view model.
     */
    public static Object onAccountConnected(ChatSetupViewModel viewModel, CodexAccount account, Continuation continuation) {
        return viewModel.onAccountConnected(account, continuation);
    }

    /** Launch blocks of the screen's actions: sign out, the retry of a turn, sign in. */
    public static Function2 signOutTask(ChatSetupViewModel viewModel) {
        // Each launch builds a new ChatGptSignOutTask, so no state carries over between launches.
        return (Function2) (scope, continuation) -> new ChatGptSignOutTask(viewModel).invoke((Continuation) continuation);
    }

    public static Function2 applyValueTask(ChatSetupViewModel viewModel, Integer value) {
        return (Function2) (scope, continuation) -> ApplyValueCoroutineKt.ApplyValueCoroutine(viewModel, value, (Continuation) continuation);
    }

    public static Function2 signInTask(ChatSetupViewModel viewModel) {
        return (Function2) (scope, continuation) -> new ChatGptSignInFlow(viewModel).run((Continuation) continuation);
    }

    /** Ends Meet Your Bot with the current persona. */
    public static void completeSetup(ChatSetupViewModel viewModel) {
        viewModel.finishSetup();
    }

    public final void refresh() {
        refreshState();
    }

    public final void reconnect() {
        refreshState();
    }

    public final void cancelOngoing() {
        clearTranscriptState();
    }

    public final void startNewChat() {
        reset();
    }

    public final void startSetup() {
        startIntro();
    }

    public final void sendPrompt() {
        sendMessage();
    }

    /** Sends the prompt waiting in the input. */
    public final void restoreGreeting() {
        sendMessage();
    }

    public final void sendUserMessage() {
        sendMessage();
    }

    public final void toggleMicrophone() {
        sendMessage();
    }

    public final void saveSetup(ChatGptPersona persona) {
        applyPersonaToSettings(persona);
    }

    public final void savePersona(ChatGptPersona persona) {
        applyPersonaToSettings(persona);
    }

    public final void sendInstruction(String input, boolean reconnect) {
        sendOnboardingEvent(input, reconnect);
    }

    public final void moveToStage(MeetYourBotStage stage) {
        onStageChanged(stage);
    }

    /** Keeps the current bot name and moves on to the voice. */
    public final void skipStage() {
        confirmBotName();
    }

    /** Starts a new chat. */
    public final void stopListening() {
        reset();
    }

    /** Hides the history panel. */
    public final void dismiss() {
        resetVoiceState();
    }

    /** Stops the reply in progress. */
    public final void stopPlayback() {
        clearTranscriptState();
    }

    public final void clearAudioQueue() {
        resetVoiceState();
    }

    /** Answers the pending write approval: runs the write when approved, declines it otherwise. */
    public final void setMuted(boolean approved) {
        // With no pending approval, a tap does nothing.
        PendingRound round = this.pendingTool;
        if (round == null) {
            return;
        }
        // Cleared before the launch, so a second tap finds null and the approval is answered at
        // most once.
        this.pendingTool = null;
        ChatGptUiState state;
        // Retries until no other writer has changed uiState between the read and the set. An
        // update made in between is never lost.
        do {
            state = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(state, ChatGptUiState.copy$default(state, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, true, ResponsePhase.WAITING, null, null, false, null, 14942207)));
        // Kept in replyJob, so the write runs as the reply in progress.
        this.replyJob = CoroutineBuilders.launch$default(LifecycleScopes.getViewModelScope(this), null, null,
                (Function2) (scope, continuation) -> ToolWriteApprovalCoroutineKt.ToolWriteApprovalCoroutine(approved, this, round, (Continuation) continuation), 3);
    }

    /** Loads history from the start (reload) or the next page. */
    public final void loadHistory(boolean reload) {
        // The job is not kept, so nothing here can cancel a history load.
        CoroutineBuilders.launch$default(LifecycleScopes.getViewModelScope(this), null, null,
                (Function2) (scope, continuation) -> new ChatItemsMerger(reload, this).invoke((Continuation) continuation), 3);
    }

    /** The effort kept for the model: the given one when the model supports it. */
    public final String modelLabel(String modelId, String effort) {
        return resolveEffort(modelId, effort);
    }

    public final String displayNameFor(String modelId) {
        return modelLabel(modelId);
    }

    public final List<String> reasoningEffortsFor(String modelId) {
        return effortLevelsFor(modelId);
    }

    /** The settings screen's model choice: saved, and shown and used from now on. */
    public final void selectModel(String modelId) {
        // Saved before the state is set and refreshed, so the refresh already sees the new model.
        prefs.setChatGptModel(modelId);
        setSelectedModel(modelId);
        refreshState();
    }

    /** The settings screen's reasoning effort choice: saved, and shown and used from now on. */
    public final void selectReasoning(String effort) {
        // Same order as selectModel: saved first, then shown, then refreshed.
        prefs.setChatGptReasoningEffort(effort);
        setReasoningEffort(effort);
        refreshState();
    }
}
