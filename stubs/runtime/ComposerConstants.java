// Stand-in for Compose's Composer.Companion (its Empty slot marker) under a name the app's files
// use; see standin.compose.Marker.
package runtime;

public interface ComposerConstants {
    standin.compose.Marker empty = standin.compose.Marker.EMPTY;
}
