package app.assistant;

import kotlin.coroutines.Continuation;

/** The same turn block as ContextPromptJob under the name the text input handler uses. */
public final class ShowErrorTask extends ContextPromptJob {
    /**
     * Adds nothing: owner, query and variant go straight to ContextPromptJob.
     */
    public ShowErrorTask(AssistantViewModel owner, String query, Continuation continuation, int variant) {
        super(owner, query, continuation, variant);
    }
}
