/*
 * Calls ChatScreensKt.AnimatedSection with a null BoxScope receiver, the two captured flags and
 * onClick each time it is invoked.
 */
package app.markdown;

import M.d_2;
import androidx.compose.runtime.Composer;
import app.chat.ui.ChatScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFlagAdapter implements Function2 {
    /**
     * Both are boolean and go to AnimatedSection as flagA then flagB, so swapping them compiles
     * silently.
     */
    public final boolean flagA, flagB;
    public final Function0 onClick;

    public ComposableFlagAdapter(boolean flagA, boolean flagB, Function0 onClick, int flags) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // d_2.Y is given the constant 7 here.
        int y = d_2.Y(7);
        ChatScreensKt.AnimatedSection(
                (androidx.compose.foundation.layout.BoxScope) null, flagA,
                flagB,
                onClick
        );
        return Unit.INSTANCE;
    }
}
