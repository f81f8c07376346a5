// Stand-in for the Health Connect client's outlined platform builder constructors under a made-up name.
package app.platform;

import android.health.connect.datatypes.DataOrigin;

public final class PlatformBuilders {
    private PlatformBuilders() {
    }

    public static DataOrigin.Builder newDataOriginBuilder() {
        return new DataOrigin.Builder();
    }
}
