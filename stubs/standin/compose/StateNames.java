// Part of the Jetpack Compose stand-in: every name under which the files use Compose's State /
// MutableState. Every state object carries all of them, so it can be handed on under any.
package standin.compose;

public interface StateNames extends M.b0_2, M.MutableState, M.i0_2, runtime.MutableState, runtime.Flow, runtime.MutableValue,
        runtime.ObservableState, runtime.StateFlow, runtime.ValueHolder, app.compose.runtime.Flow, compose.runtime.Flow,
        app.runtime.StateHolder, state.StateValue, app.compose.MutableState, runtime.SnapshotState,
        runtime.StateHolder, state.StateFlow {
}
