// Stand-in for Compose's CompositionLocalsKt (the platform composition locals) under its scrambled
// name: f LocalDensity, g LocalFocusManager, i LocalFontFamilyResolver, l LocalLayoutDirection,
// n LocalSoftwareKeyboardController. The locals are in standin.compose.PlatformLocals.
package y0;

import standin.compose.Local;
import standin.compose.PlatformLocals;

public final class e0_2 {
    public static final Local f = PlatformLocals.DENSITY;
    public static final Local g = PlatformLocals.FOCUS_MANAGER;
    public static final Local i = PlatformLocals.FONT_FAMILY_RESOLVER;
    public static final Local l = PlatformLocals.LAYOUT_DIRECTION;
    public static final Local n = PlatformLocals.SOFTWARE_KEYBOARD_CONTROLLER;

    private e0_2() {
    }
}
