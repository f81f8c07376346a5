/*
 * Holds a ChatGptUiState and thirteen callbacks. When invoked with a Composer and an Integer, it
 * passes them to ChatScreensKt.ChatGptPage in the order state, then A through M.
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

public final class LargeComposableAdapter implements Function2 {
    public final ChatGptUiState state;
    /**
     * Nine Function0 fields (A, C to H, J, K) are mixed with four Function1 fields (B, I, L, M).
     * Two fields of the same type can be swapped without a compile error, so the order must match
     * ChatGptPage's parameters.
     */
    public final Function0 A, C, D, E, F, G, H, J, K;
    public final Function1 B, I, L, M;

    /**
     * Lower-case parameter a fills field A, b fills B, and so on through m and M.
     */
    public LargeComposableAdapter(
            ChatGptUiState state,
            Function0 a, Function1 b, Function0 c, Function0 d, Function0 e,
            Function0 f, Function0 g, Function0 h, Function1 i, Function0 j, Function0 k,
            Function1 l, Function1 m,
            int flags
    ) {
        this.state = state;
        this.A = a;
        this.B = b;
        this.C = c;
        this.D = d;
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
        this.I = i;
        this.J = j;
        this.K = k;
        this.L = l;
        this.M = m;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // d_2.Y is given the constant 1 here.
        int y = d_2.Y(1);
        ChatScreensKt.ChatGptPage(
                state,
                A,
                B,
                C,
                D,
                E,
                F,
                G,
                H,
                I,
                J,
                K,
                L,
                M
        );
        return Unit.INSTANCE;
    }
}
