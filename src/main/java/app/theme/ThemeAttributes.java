/*
 * Reads a fixed set of theme values from a Context at construction: one boolean and three colours
 * looked up by attribute id, falling back to false and 0, plus the display density. All fields are
 * final, so new values need a new instance.
 */
package app.theme;

import android.content.Context;

import app.chat.ui.ChatScreensKt;
import app.launcher.search.AppUtils;

public final class ThemeAttributes {
    public static final int ROUNDED_SCALE;
    public final boolean enabled;
    public final int primaryValue;
    public final int secondaryValue;
    public final int tertiaryValue;
    public final float density;

    static {
        // 0.51 * 10 = 5.1; Math.round(5.1) == 5
        ROUNDED_SCALE = (int) Math.round(0.51 * 10.0);
    }

    public ThemeAttributes(Context context) {
        this.enabled = ChatScreensKt.resolveBoolean(context, 2130903443, false);
        this.primaryValue = AppUtils.resolveColorOrDefault(context, 2130903442, 0);
        this.secondaryValue = AppUtils.resolveColorOrDefault(context, 2130903441, 0);
        this.tertiaryValue = AppUtils.resolveColorOrDefault(context, 2130903314, 0);
        // This is the dp-to-pixel factor. For example, it is 2.0 where one dp spans two pixels.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
