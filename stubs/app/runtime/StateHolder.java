// Stand-in for Compose's State / MutableState under a name the app's files use; every state object
// carries all these names (standin.compose.StateNames). It is also an M.MutableState (SetupSettings
// hands its states to app.settings.SettingsContent as those).
package app.runtime;

public interface StateHolder extends androidx.compose.runtime.MutableState, M.MutableState {
}
