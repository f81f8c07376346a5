package app.chat

/** ChatGptUiState's copy with the fields that its Kotlin callers change, under the names they use. */
fun ChatGptUiState.copy(
    accountState: ConnectionState = this.accountState,
    chatTitle: String? = this.chatTitle,
    accountLabel: String? = this.accountLabel,
    planLabel: String? = this.planLabel,
    model: String? = this.model,
    modelLabel: String? = this.modelLabel,
    availableModels: List<ChatGptModelOption> = this.availableModels,
    reasoningEffort: String? = this.reasoningEffort,
    availableReasoningEfforts: List<String> = this.availableReasoningEfforts,
    usageLabel: String? = this.usageLabel,
    primaryRemainingPercent: Int? = this.usageRemainingPercent,
    primaryWindowLabel: String? = this.usageWindowLabel,
    secondaryRemainingPercent: Int? = this.secondaryUsageRemainingPercent,
    secondaryWindowLabel: String? = this.secondaryUsageWindowLabel,
    persona: ChatGptPersona? = this.persona,
    meetYourBotStage: MeetYourBotStage? = this.meetYourBotStage,
    input: String? = this.input,
    messages: List<ChatGptMessageUi> = this.messages,
    isResponding: Boolean = this.isResponding,
    responsePhase: ResponsePhase? = this.responsePhase,
    pendingToolApproval: PendingToolApprovalUi? = this.pendingApproval,
    statusMessage: String? = this.statusMessage,
    canRetry: Boolean = this.canRetry,
    starters: List<String> = this.starters,
    errorMessage: String? = statusMessage,
): ChatGptUiState = ChatGptUiState(accountState, chatTitle, accountLabel, planLabel, model, modelLabel, availableModels, reasoningEffort, availableReasoningEfforts, usageLabel, primaryRemainingPercent, primaryWindowLabel, secondaryRemainingPercent, secondaryWindowLabel, persona, meetYourBotStage, input, messages, isResponding, responsePhase, pendingToolApproval, errorMessage, canRetry, starters)

/** ChatHistoryUiState's copy with the fields that its Kotlin callers change. */
fun ChatHistoryUiState.copy(
    visible: Boolean = this.visible,
    items: List<*> = this.items,
    isLoading: Boolean = this.isLoading,
    isSearching: Boolean = this.isSearching,
    canLoadMore: Boolean = this.canLoadMore,
): ChatHistoryUiState = ChatHistoryUiState(visible, query, items, isLoading, isSearching, canLoadMore)

/** ChatGptMessageUi's copy with the fields that its Kotlin callers change. */
fun ChatGptMessageUi.copy(
    id: String = this.id,
    text: String = this.text,
    isStreaming: Boolean = this.isStreaming,
    toolCallStatus: ToolCallStatus? = this.toolStatus,
    animate: Boolean = this.isCollapsing,
): ChatGptMessageUi = ChatGptMessageUi(id, role, text, isStreaming, toolName, toolCallStatus, animate)

/** ChatGptPersona's copy with the fields that its Kotlin callers change. */
fun ChatGptPersona.copy(
    botName: String = this.botName,
    birthYear: Int = this.birthYear,
): ChatGptPersona = ChatGptPersona(botName, preset, customInstructions, userName, birthYear)
