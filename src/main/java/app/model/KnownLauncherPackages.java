package app.model;

import java.util.Arrays;
import java.util.List;

/**
 * Launchers that commonly come with a device; on the first launch the first one that is
 * installed is remembered as the launcher this one replaced.
 */
public final class KnownLauncherPackages {
    /**
     * Order is the priority: the first installed package wins. Arrays.asList gives a fixed-size
     * list, so add or remove throws at runtime.
     */
    public static final List<String> packages = Arrays.asList(
            "com.google.android.apps.nexuslauncher",
            "com.sec.android.app.launcher",
            "com.miui.home",
            "com.huawei.android.launcher",
            "com.oppo.launcher",
            "com.oneplus.launcher",
            "net.oneplus.launcher",
            "com.motorola.launcher3",
            "com.android.launcher3",
            "com.android.launcher");

    private KnownLauncherPackages() {
    }
}
