// Stand-in for Compose's platform composition locals under a made-up holder name the app's files
// use; see standin.compose.PlatformLocals.
package platform;

public interface PlatformLocals {
    standin.compose.Local density = standin.compose.PlatformLocals.DENSITY;
}
