// Stand-in for Compose's Composer.Companion (its Empty slot marker) under a name the app's files
// use; see standin.compose.Marker.
package M;

public interface l_2 {
    standin.compose.Marker a = standin.compose.Marker.EMPTY;
}
