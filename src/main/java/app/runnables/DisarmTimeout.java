package app.runnables;

import android.widget.TextView;

import kotlin.jvm.internal.Ref;

/**
 * Posted after a first tap on Discard: when it runs, the button is disarmed again and shows its
 * plain label, so a later tap only arms it.
 */
public final class DisarmTimeout implements Runnable {
    public final Ref.BooleanRef armed;
    public final int variant;
    public final TextView label;

    public DisarmTimeout(Ref.BooleanRef armed, int variant, TextView label) {
        this.armed = armed;
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final void run() {
        // With the flag cleared, the next tap only arms the button again instead of discarding.
        armed.element = false;
        // Puts back the plain label shown while the button is unarmed.
        label.setText("Discard");
    }
}
