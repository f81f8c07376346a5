package app.chat.stream;

import app.habits2.HabitsRegistry;

/** The dispose step of an effect; variant 3 removes the listener it holds from HabitsRegistry.listeners. */
public final class DisposableEffectResult implements androidx.compose.runtime.DisposableEffectResult {
    public final int variant;
    public final Object target;

    public DisposableEffectResult(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void dispose() {
        // variant is not read here, so every instance removes its target, whatever its variant.
        HabitsRegistry.listeners.remove(target);
    }
}
