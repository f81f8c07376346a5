// Stand-in under a made-up name for the platform's default scroll friction (ViewConfiguration).
package fling;

import android.view.ViewConfiguration;

public final class Spacing {
    public static final float defaultFriction = ViewConfiguration.getScrollFriction();

    private Spacing() {
    }
}
