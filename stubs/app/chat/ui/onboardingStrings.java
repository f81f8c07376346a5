// Stand-in for kotlin.ranges.RangesKt under a made-up name the app's files use: rangeUntil = until,
// clampInt / clampFloat = coerceIn.
package app.chat.ui;

import kotlin.ranges.RangesKt;

public final class onboardingStrings {
    private onboardingStrings() {
    }

    public static m5.b_2 rangeUntil(int start, int end) {
        return T1.G_2.G(start, end);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
