// Stand-in for Compose's Composer.Empty marker and snapshot mutation policies (merged by R8) under
// a name the app's files use; see standin.compose.Marker.
package runtime;

public interface ComposeKey extends androidx.compose.runtime.SnapshotMutationPolicy {
    standin.compose.Marker structural = standin.compose.Marker.STRUCTURAL;
    standin.compose.Marker mutationPolicy = standin.compose.Marker.STRUCTURAL;
    standin.compose.Marker NEVER = standin.compose.Marker.NEVER;
}
