/*
 * Holds the whole chat screen state in one immutable object. It covers account and plan labels,
 * the chosen model and reasoning effort with their options, and two usage meters. It also holds
 * the persona, the meet-your-bot stage, the typed input, the messages, response progress, a
 * pending approval, a status message, a retry flag and starter prompts. Updates go through
 * copy$default, whose bitmask says which fields to keep from the old state. A few getters expose
 * the same fields under other names, and equals and hashCode cover all 24 fields.
 */
package app.chat;

import app.chat.stream.HashUtil;

import androidx.health.platform.client.proto.Y_2;

import java.util.ArrayList;
import java.util.List;

public final class ChatGptUiState {
    /**
     * Compared by identity in equals and dereferenced without a null guard in hashCode, so it must
     * be set.
     */
    public final ConnectionState accountState;
    public final String accountLabel;
    public final String chatTitle;
    public final boolean canRetry;
    /**
     * Stored by reference exactly as passed, and replaced as a whole by copy$default under mask
     * bit 131072.
     */
    public final List<ChatGptMessageUi> messages;
    public final String model;
    /**
     * Read by isStreaming under that name. It is separate from responsePhase, so copy$default
     * updates the two under their own bits, 262144 and 524288.
     */
    public final boolean isResponding;
    public final List<ChatGptModelOption> availableModels;
    /**
     * May be null, in which case hashCode adds 0 for it; getPendingToolApproval returns it as is.
     */
    public final PendingToolApprovalUi pendingApproval;
    public final String planLabel;
    public final MeetYourBotStage meetYourBotStage;
    public final String modelLabel;
    /**
     * Either null or one of WAITING and THINKING; hashCode counts null as 0.
     */
    public final ResponsePhase responsePhase;
    public final String reasoningEffort;
    public final String statusMessage;
    public final String input;
    public final ChatGptPersona persona;
    public final List<String> starters;
    public final List<String> availableReasoningEfforts;
    public final String secondaryUsageWindowLabel;
    public final Integer secondaryUsageRemainingPercent;
    public final String usageLabel;
    /**
     * usageRemainingPercent and secondaryUsageRemainingPercent are Integer rather than int, so
     * either may be null, and hashCode then adds 0 for it.
     */
    public final Integer usageRemainingPercent;
    public final String usageWindowLabel;

    /**
     * Stores every argument as given, with no list copied. Here only accountState,
     * availableModels, messages and starters go to h5.i.e. copy$default also passes model,
     * reasoningEffort, persona and input before calling this constructor.
     */
    public ChatGptUiState(ConnectionState accountState, String chatTitle, String accountLabel, String planLabel, String model, String modelLabel, List<ChatGptModelOption> availableModels, String reasoningEffort, List<String> availableReasoningEfforts, String usageLabel, Integer usageRemainingPercent, String usageWindowLabel, Integer secondaryUsageRemainingPercent, String secondaryUsageWindowLabel, ChatGptPersona persona, MeetYourBotStage meetYourBotStage, String input, List<ChatGptMessageUi> messages, boolean isResponding, ResponsePhase responsePhase, PendingToolApprovalUi pendingApproval, String statusMessage, boolean canRetry, List<String> starters) {
        h5.i.e(accountState, "accountState");
        h5.i.e(availableModels, "availableModels");
        h5.i.e(messages, "messages");
        h5.i.e(starters, "starters");
        this.accountState = accountState;
        this.chatTitle = chatTitle;
        this.accountLabel = accountLabel;
        this.planLabel = planLabel;
        this.model = model;
        this.modelLabel = modelLabel;
        this.availableModels = availableModels;
        this.reasoningEffort = reasoningEffort;
        this.availableReasoningEfforts = availableReasoningEfforts;
        this.usageLabel = usageLabel;
        this.usageRemainingPercent = usageRemainingPercent;
        this.usageWindowLabel = usageWindowLabel;
        this.secondaryUsageRemainingPercent = secondaryUsageRemainingPercent;
        this.secondaryUsageWindowLabel = secondaryUsageWindowLabel;
        this.persona = persona;
        this.meetYourBotStage = meetYourBotStage;
        this.input = input;
        this.messages = messages;
        this.isResponding = isResponding;
        this.responsePhase = responsePhase;
        this.pendingApproval = pendingApproval;
        this.statusMessage = statusMessage;
        this.canRetry = canRetry;
        this.starters = starters;
    }

    /**
     * Each parameter owns one mask bit, in parameter order, from 1 for accountState up to 8388608
     * (2^23) for starters. A set bit keeps the old state's value and ignores the argument. For
     * example, to change only input, pass mask 16777215 minus 65536, which is 16711679. The values
     * given for all other arguments are then discarded.
     */
    public static ChatGptUiState copy$default(ChatGptUiState state, ConnectionState accountState, String chatTitle, String accountLabel, String planLabel, String model, String modelLabel, ArrayList availableModels, String reasoningEffort, List availableReasoningEfforts, String usageLabel, Integer usageRemainingPercent, String usageWindowLabel, Integer secondaryUsageRemainingPercent, String secondaryUsageWindowLabel, ChatGptPersona persona, MeetYourBotStage meetYourBotStage, String input, List messages, boolean isResponding, ResponsePhase responsePhase, PendingToolApprovalUi pendingApproval, String statusMessage, boolean canRetry, List starters, int mask) {
        ConnectionState newAccountState;
        if ((mask & 1) != 0) {
            newAccountState = state.accountState;
        } else {
            newAccountState = accountState;
        }
        String newChatTitle = (mask & 2) != 0 ? state.chatTitle : chatTitle;
        String newAccountLabel = (mask & 4) != 0 ? state.accountLabel : accountLabel;
        String newPlanLabel = (mask & 8) != 0 ? state.planLabel : planLabel;
        String newModel = (mask & 16) != 0 ? state.model : model;
        String newModelLabel = (mask & 32) != 0 ? state.modelLabel : modelLabel;
        // The parameter is typed ArrayList, but a kept value is the state's List, so this local
        // takes the wider List type.
        List newAvailableModels = (mask & 64) != 0 ? state.availableModels : availableModels;
        String newReasoningEffort = (mask & 128) != 0 ? state.reasoningEffort : reasoningEffort;
        List<String> newAvailableReasoningEfforts = (mask & 256) != 0 ? state.availableReasoningEfforts : availableReasoningEfforts;
        String newUsageLabel = (mask & 512) != 0 ? state.usageLabel : usageLabel;
        Integer newUsageRemainingPercent = (mask & 1024) != 0 ? state.usageRemainingPercent : usageRemainingPercent;
        String newUsageWindowLabel = (mask & 2048) != 0 ? state.usageWindowLabel : usageWindowLabel;
        Integer newSecondaryUsageRemainingPercent = (mask & 4096) != 0 ? state.secondaryUsageRemainingPercent : secondaryUsageRemainingPercent;
        String newSecondaryUsageWindowLabel = (mask & 8192) != 0 ? state.secondaryUsageWindowLabel : secondaryUsageWindowLabel;
        ChatGptPersona newPersona = (mask & 16384) != 0 ? state.persona : persona;
        MeetYourBotStage newMeetYourBotStage = (mask & 32768) != 0 ? state.meetYourBotStage : meetYourBotStage;
        String newInput = (mask & 65536) != 0 ? state.input : input;
        List<ChatGptMessageUi> newMessages = (mask & 131072) != 0 ? state.messages : messages;
        boolean newIsResponding = (mask & 262144) != 0 ? state.isResponding : isResponding;
        ResponsePhase newResponsePhase = (mask & 524288) != 0 ? state.responsePhase : responsePhase;
        PendingToolApprovalUi newPendingApproval = (mask & 1048576) != 0 ? state.pendingApproval : pendingApproval;
        String newStatusMessage = (2097152 & mask) != 0 ? state.statusMessage : statusMessage;
        boolean newCanRetry = (mask & 4194304) != 0 ? state.canRetry : canRetry;
        List<String> newStarters = (mask & 8388608) != 0 ? state.starters : starters;
        state.getClass();
        // Only an alias of newModelLabel; this is the name that reaches the constructor.
        String copiedModelLabel = newModelLabel;
        // These h5.i.e calls receive the merged values, so kept fields and replacement fields are
        // treated alike.
        h5.i.e(newAccountState, "accountState");
        h5.i.e(newModel, "model");
        h5.i.e(newAvailableModels, "availableModels");
        h5.i.e(newReasoningEffort, "reasoningEffort");
        h5.i.e(newPersona, "persona");
        h5.i.e(newInput, "input");
        h5.i.e(newMessages, "messages");
        h5.i.e(newStarters, "starters");
        return new ChatGptUiState(newAccountState, newChatTitle, newAccountLabel, newPlanLabel, newModel, copiedModelLabel, newAvailableModels, newReasoningEffort, newAvailableReasoningEfforts, newUsageLabel, newUsageRemainingPercent, newUsageWindowLabel, newSecondaryUsageRemainingPercent, newSecondaryUsageWindowLabel, newPersona, newMeetYourBotStage, newInput, newMessages, newIsResponding, newResponsePhase, newPendingApproval, newStatusMessage, newCanRetry, newStarters);
    }

    // The names the chat screen (ChatScreensKt) reads the state under.
    public final ConnectionState getStatus() {
        return accountState;
    }

    /**
     * Unlike ChatGptMessageUi.isStreaming, this reads the state-wide isResponding flag.
     */
    public final boolean isStreaming() {
        return isResponding;
    }

    /**
     * Returns statusMessage unchanged, so whatever status text is set is what the screen gets as
     * its error message.
     */
    public final String getErrorMessage() {
        return statusMessage;
    }

    public final PendingToolApprovalUi getPendingToolApproval() {
        return pendingApproval;
    }

    /**
     * Compares all 24 fields in constructor order, enums by identity and the rest through h5.i.a,
     * and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatGptUiState)) {
            return false;
        }
        ChatGptUiState chatGptUiState = (ChatGptUiState) obj;
        return this.accountState == chatGptUiState.accountState && h5.i.a(this.chatTitle, chatGptUiState.chatTitle) && h5.i.a(this.accountLabel, chatGptUiState.accountLabel) && h5.i.a(this.planLabel, chatGptUiState.planLabel) && h5.i.a(this.model, chatGptUiState.model) && h5.i.a(this.modelLabel, chatGptUiState.modelLabel) && h5.i.a(this.availableModels, chatGptUiState.availableModels) && h5.i.a(this.reasoningEffort, chatGptUiState.reasoningEffort) && h5.i.a(this.availableReasoningEfforts, chatGptUiState.availableReasoningEfforts) && h5.i.a(this.usageLabel, chatGptUiState.usageLabel) && h5.i.a(this.usageRemainingPercent, chatGptUiState.usageRemainingPercent) && h5.i.a(this.usageWindowLabel, chatGptUiState.usageWindowLabel) && h5.i.a(this.secondaryUsageRemainingPercent, chatGptUiState.secondaryUsageRemainingPercent) && h5.i.a(this.secondaryUsageWindowLabel, chatGptUiState.secondaryUsageWindowLabel) && h5.i.a(this.persona, chatGptUiState.persona) && this.meetYourBotStage == chatGptUiState.meetYourBotStage && h5.i.a(this.input, chatGptUiState.input) && h5.i.a(this.messages, chatGptUiState.messages) && this.isResponding == chatGptUiState.isResponding && this.responsePhase == chatGptUiState.responsePhase && h5.i.a(this.pendingApproval, chatGptUiState.pendingApproval) && h5.i.a(this.statusMessage, chatGptUiState.statusMessage) && this.canRetry == chatGptUiState.canRetry && h5.i.a(this.starters, chatGptUiState.starters);
    }

    @Override
    public final int hashCode() {
        // Follows the same field order as equals. The running value is multiplied by 31 before
        // each next field, and nullable fields add 0 when null. accountState, persona and starters
        // are dereferenced directly. The helper calls receive the running value, the multiplier 31
        // and the next field or list.
        int hash = this.accountState.hashCode() * 31;
        String chatTitle = this.chatTitle;
        int withChatTitle = (hash + (chatTitle == null ? 0 : chatTitle.hashCode())) * 31;
        String accountLabel = this.accountLabel;
        int withAccountLabel = (withChatTitle + (accountLabel == null ? 0 : accountLabel.hashCode())) * 31;
        String planLabel = this.planLabel;
        int withModelLabel = HashUtil.mixHash(HashUtil.mixHash((withAccountLabel + (planLabel == null ? 0 : planLabel.hashCode())) * 31, 31, this.model), 31, this.modelLabel);
        int withReasoningEffort = HashUtil.mixHash(Y_2.h(this.availableModels, withModelLabel, 31), 31, this.reasoningEffort);
        int withReasoningEfforts = Y_2.h(this.availableReasoningEfforts, withReasoningEffort, 31);
        String usageLabel = this.usageLabel;
        int withUsageLabel = (withReasoningEfforts + (usageLabel == null ? 0 : usageLabel.hashCode())) * 31;
        Integer usageRemainingPercent = this.usageRemainingPercent;
        int withUsagePercent = (withUsageLabel + (usageRemainingPercent == null ? 0 : usageRemainingPercent.hashCode())) * 31;
        String usageWindowLabel = this.usageWindowLabel;
        int withUsageWindow = (withUsagePercent + (usageWindowLabel == null ? 0 : usageWindowLabel.hashCode())) * 31;
        Integer secondaryUsageRemainingPercent = this.secondaryUsageRemainingPercent;
        int withSecondaryPercent = (withUsageWindow + (secondaryUsageRemainingPercent == null ? 0 : secondaryUsageRemainingPercent.hashCode())) * 31;
        String secondaryUsageWindowLabel = this.secondaryUsageWindowLabel;
        int withSecondaryWindow = (withSecondaryPercent + (secondaryUsageWindowLabel == null ? 0 : secondaryUsageWindowLabel.hashCode())) * 31;
        int withPersona = (this.persona.hashCode() + withSecondaryWindow) * 31;
        MeetYourBotStage meetYourBotStage = this.meetYourBotStage;
        int withInput = HashUtil.mixHash((withPersona + (meetYourBotStage == null ? 0 : meetYourBotStage.hashCode())) * 31, 31, this.input);
        // messages and isResponding are combined here. Then responsePhase, pendingApproval and
        // statusMessage each add 0 when null.
        int withResponding = Y_2.g(Y_2.h(this.messages, withInput, 31), 31, this.isResponding);
        ResponsePhase responsePhase = this.responsePhase;
        int withPhase = (withResponding + (responsePhase == null ? 0 : responsePhase.hashCode())) * 31;
        PendingToolApprovalUi pendingApproval = this.pendingApproval;
        int withApproval = (withPhase + (pendingApproval == null ? 0 : pendingApproval.hashCode())) * 31;
        String statusMessage = this.statusMessage;
        int withCanRetry = Y_2.g((withApproval + (statusMessage != null ? statusMessage.hashCode() : 0)) * 31, 31, this.canRetry);
        return this.starters.hashCode() + withCanRetry;
    }

    @Override
    public final String toString() {
        // Lists all 24 fields in constructor order, and prints lists and nested objects through
        // their own toString. A long message list therefore makes this string long.
        StringBuilder sb = new StringBuilder("ChatGptUiState(accountState=");
        sb.append(this.accountState);
        sb.append(", chatTitle=");
        sb.append(this.chatTitle);
        sb.append(", accountLabel=");
        sb.append(this.accountLabel);
        sb.append(", planLabel=");
        sb.append(this.planLabel);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", modelLabel=");
        sb.append(this.modelLabel);
        sb.append(", availableModels=");
        sb.append(this.availableModels);
        sb.append(", reasoningEffort=");
        sb.append(this.reasoningEffort);
        sb.append(", availableReasoningEfforts=");
        sb.append(this.availableReasoningEfforts);
        sb.append(", usageLabel=");
        sb.append(this.usageLabel);
        sb.append(", usageRemainingPercent=");
        sb.append(this.usageRemainingPercent);
        sb.append(", usageWindowLabel=");
        sb.append(this.usageWindowLabel);
        sb.append(", secondaryUsageRemainingPercent=");
        sb.append(this.secondaryUsageRemainingPercent);
        sb.append(", secondaryUsageWindowLabel=");
        sb.append(this.secondaryUsageWindowLabel);
        sb.append(", persona=");
        sb.append(this.persona);
        sb.append(", meetYourBotStage=");
        sb.append(this.meetYourBotStage);
        sb.append(", input=");
        sb.append(this.input);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", isResponding=");
        sb.append(this.isResponding);
        sb.append(", responsePhase=");
        sb.append(this.responsePhase);
        sb.append(", pendingApproval=");
        sb.append(this.pendingApproval);
        sb.append(", statusMessage=");
        sb.append(this.statusMessage);
        sb.append(", canRetry=");
        sb.append(this.canRetry);
        sb.append(", starters=");
        sb.append(this.starters);
        sb.append(")");
        return sb.toString();
    }

    // The chat settings screen (OverlayUtils) reads the model and reasoning effort as the state's config.
    public final ChatGptUiState getConfig() {
        // Returns this very instance, so the config view holds every field, not only model and
        // reasoning effort. It changes only when a new state replaces this one.
        return this;
    }
}
