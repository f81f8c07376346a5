// Stand-in for Compose's Composer.Empty marker and snapshot mutation policies (merged by R8) under
// a name the app's files use; see standin.compose.Marker.
package runtime;

public interface SlotMarker extends androidx.compose.runtime.SnapshotMutationPolicy {
    standin.compose.Marker STRUCTURAL_POLICY = standin.compose.Marker.STRUCTURAL;
}
