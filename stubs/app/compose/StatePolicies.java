// Stand-in for Compose's snapshot mutation policies under a made-up holder name the app's files
// use; see standin.compose.Marker.
package app.compose;

public interface StatePolicies {
    standin.compose.Marker DEFAULT_POLICY = standin.compose.Marker.STRUCTURAL;
}
