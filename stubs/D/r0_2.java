// Stand-in for Compose's KeyboardActions (foundation) under the scrambled name the app's files use:
// the constructor (onDone, onGo, onSearch, onSend, mask) is the compiled $default one (bit 0 onDone,
// 1 onGo, 4 onSearch, 5 onSend defaulted to null; onNext and onPrevious are never given). See
// standin.compose.KeyboardActionsImpl.
package D;

import kotlin.jvm.functions.Function1;

public final class r0_2 extends standin.compose.KeyboardActionsImpl {
    public r0_2(Function1 onDone, Function1 onGo, Function1 onSearch, Function1 onSend, int mask) {
        super((mask & 1) != 0 ? null : onDone, (mask & 2) != 0 ? null : onGo, null, null, (mask & 16) != 0 ? null : onSearch,
                (mask & 32) != 0 ? null : onSend);
    }
}
