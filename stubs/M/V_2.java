// Stand-in for Compose's Composer.Empty marker and snapshot mutation policies (merged by R8) under
// a name the app's files use; see standin.compose.Marker.
package M;

public interface V_2 extends androidx.compose.runtime.SnapshotMutationPolicy {
    standin.compose.Marker n = standin.compose.Marker.STRUCTURAL;
}
