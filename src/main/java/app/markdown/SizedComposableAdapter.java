/*
 * Holds a ChatGptUiState, eleven callbacks and two ints. On each invoke it calls
 * ChatScreensKt.ChatContent with a null ColumnScope receiver, the state and callbacks A through K.
 */
package app.markdown;

import M.d_2;
import androidx.compose.runtime.Composer;
import app.chat.ChatGptUiState;
import app.chat.ui.ChatScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizedComposableAdapter implements Function2 {
    public final ChatGptUiState state;
    /**
     * Four Function1 fields (A, G, I, K) alternate with seven Function0 fields (B to F, H, J), so
     * a misordered pair of the same type compiles but wires a handler to the wrong slot.
     */
    public final Function1 A, G, I, K;
    public final Function0 B, C, D, E, F, H, J;
    public final int width, height;

    public SizedComposableAdapter(
            ChatGptUiState state,
            Function1 a, Function0 b, Function0 c, Function0 d, Function0 e,
            Function0 f, Function1 g, Function0 h, Function1 i, Function0 j, Function1 k,
            int width, int height
    ) {
        this.state = state;
        this.A = a; this.B = b; this.C = c; this.D = d; this.E = e; this.F = f; this.G = g;
        this.H = h; this.I = i; this.J = j; this.K = k;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // width gets its lowest bit set before d_2.Y, so 6 becomes 7, while height goes in
        // unchanged.
        int w = d_2.Y(width | 1);
        int h = d_2.Y(height);
        ChatScreensKt.ChatContent(
                (androidx.compose.foundation.layout.ColumnScope) null, state,
                A, B, C, D, E, F, G, H, I, J, K
        );
        return Unit.INSTANCE;
    }
}
