// Stand-in for Compose's ScrollState (foundation) under the scrambled name the app's files use: a =
// the position's state (ScrollState.value). See androidx.compose.foundation.ScrollState.
package app.sync;

import standin.compose.IntStateImpl;

public class E0_2 extends androidx.compose.foundation.ScrollState {
    public final IntStateImpl a = getValueState();

    public E0_2(int initial) {
        super(initial);
    }
}
