// Stand-in for Compose's Composer.Companion (its Empty slot marker) under a name the app's files
// use; see standin.compose.Marker.
package app.compose.runtime;

public interface ComposerDefaults {
    standin.compose.Marker EMPTY = standin.compose.Marker.EMPTY;
}
