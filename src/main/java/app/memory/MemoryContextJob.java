package app.memory;

import kotlin.Unit;

/**
 * The memory block of a chat prompt, read from memory.md through the prompt builder; callers run it
 * off the main thread. Empty when memory can't be read (FormatMemoriesAction's rule).
 */
public final class MemoryContextJob {
    private final PromptBuilder store;

    public MemoryContextJob(PromptBuilder store) {
        this.store = store;
    }

    /**
     * Runs the action's body directly with a null continuation. The String cast holds only while
     * that body finishes without suspending.
     */
    public String invoke() {
        return (String) new FormatMemoriesAction(store, null).invokeSuspend(Unit.INSTANCE);
    }
}
