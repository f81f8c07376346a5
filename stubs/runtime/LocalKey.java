// Stand-in for Compose's CompositionLocal / ProvidableCompositionLocal under a name the app's files
// use; every local is a standin.compose.Local.
package runtime;

public interface LocalKey {
}
