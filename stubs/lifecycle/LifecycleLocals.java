// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner under the made-up names the app's
// files use; the local is the Compose stand-in's.
package lifecycle;

import standin.compose.Local;
import standin.compose.PlatformLocals;

public final class LifecycleLocals {
    public static final Local localOwner = PlatformLocals.LIFECYCLE_OWNER;
    public static final Local localLifecycleOwner = PlatformLocals.LIFECYCLE_OWNER;

    private LifecycleLocals() {
    }
}
