/*
 * Records at class load whether the device runs Android P (API 28) or newer.
 */
package app.transition;

import android.os.Build;

public abstract class PlatformChecks {
    public static final boolean isAndroidP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
}
