package observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action of a prompt's button in MainActivity. The dated prompts (variant 15) only need the
 * prompt closed, which the button's listener does after running this.
 */
public final class PromptCallback implements Function0 {
    public final int variant;

    public PromptCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Returns without acting; closing the prompt is left to the button's listener.
        return Unit.INSTANCE;
    }
}
