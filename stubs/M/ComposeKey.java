// Stand-in for Compose's Composer.Empty marker and snapshot mutation policies (merged by R8) under
// a name the app's files use; see standin.compose.Marker.
package M;

public interface ComposeKey extends androidx.compose.runtime.SnapshotMutationPolicy {
}
