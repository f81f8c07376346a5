// Stand-in for androidx.activity.OnBackPressedDispatcher under the scrambled name the app's files use: hands on to the real dispatcher.
package b;

import androidx.activity.OnBackPressedDispatcher;

public final class w_2 {
    public final OnBackPressedDispatcher dispatcher;

    public w_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
