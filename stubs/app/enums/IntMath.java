// Stand-in for a when-over-enum switch map (the compiler's $EnumSwitchMapping$ lookup) under a made-up name: ordinal(i) is the case of the constant with ordinal i, here the ordinal itself.
package app.enums;

public final class IntMath {
    private IntMath() {
    }

    public static int ordinal(int ordinal) {
        return ordinal;
    }
}
