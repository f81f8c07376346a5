// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwnerKt under its scrambled name: a is
// LocalLifecycleOwner (standin.compose.PlatformLocals).
package m2;

import standin.compose.Local;
import standin.compose.PlatformLocals;

public final class d_2 {
    public static final Local a = PlatformLocals.LIFECYCLE_OWNER;

    private d_2() {
    }
}
