// Stand-in for Compose's platform composition locals under a made-up holder name the app's files
// use; see standin.compose.PlatformLocals.
package app.platform;

public interface PlatformLocals {
    standin.compose.Local DENSITY = standin.compose.PlatformLocals.DENSITY;
}
