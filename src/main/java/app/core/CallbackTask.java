/*
 * Wraps a PersonaPreset so that running this task's j() hook calls cancel() on that preset.
 */
package app.core;

import P5.e_2;

public final class CallbackTask extends e_2 {
    public final PersonaPreset target;

    public CallbackTask(PersonaPreset target) {
        this.target = target;
    }

    @Override
    public final void j() {
        target.cancel();
    }
}
