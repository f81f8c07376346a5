// Stand-in for Compose's AndroidCompositionLocals_androidKt (part of the Compose stand-in), with
// the scrambled field names the files read (a LocalConfiguration, b LocalContext, f_2 LocalView)
// and the getters of the real class. The locals are in standin.compose.PlatformLocals.
package androidx.compose.ui.platform;

import standin.compose.Local;
import standin.compose.PlatformLocals;

public final class AndroidCompositionLocals_androidKt {
    public static final Local a = PlatformLocals.CONFIGURATION;
    public static final Local b = PlatformLocals.CONTEXT;
    public static final Local f_2 = PlatformLocals.VIEW;

    private AndroidCompositionLocals_androidKt() {
    }

    public static Local getLocalConfiguration() {
        return PlatformLocals.CONFIGURATION;
    }

    public static Local getLocalContext() {
        return PlatformLocals.CONTEXT;
    }

    public static Local getLocalView() {
        return PlatformLocals.VIEW;
    }

    public static Local getLocalLifecycleOwner() {
        return PlatformLocals.LIFECYCLE_OWNER;
    }
}
