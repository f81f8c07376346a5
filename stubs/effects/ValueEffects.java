// Stand-in for a Compose library's composition local (holding a state) and its modifier under a
// made-up name the app's files use: localState defaults to a state of 1f; decorate(modifier, flag)
// keeps the flag on a node (a DrawElement), nothing is drawn.
package effects;

import standin.compose.Local;

public final class ValueEffects {
    private ValueEffects() {
    }

    public static final Local<Object> localState = new Local<>("localState",
            () -> standin.compose.RuntimeFunctions.mutableFloatStateOf(1f));

    public static standin.compose.ModifierNames decorate(androidx.compose.ui.Modifier modifier, boolean flag) {
        return standin.compose.DrawElement.add(modifier, "decorate", flag);
    }
}
