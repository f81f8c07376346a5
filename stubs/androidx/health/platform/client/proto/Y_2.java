// Stand-in for an R8-merged helper class under its scrambled name. Of its members, j and v are
// outlined Compose code (part of the Compose stand-in): j ends a group, starts a replace group and
// reads its first slot; v writes a node's composite key hash. k, l, m, n and p are outlined
// string building (Kotlin string templates and data-class toString); c, f, g and h outlined
// data-class hashCode steps, (hash + the field's hash) * factor; x, y and z put an int, a String or
// a boolean into a SharedPreferences editor and apply it.
package androidx.health.platform.client.proto;

import kotlin.jvm.functions.Function2;
import standin.compose.ComposerImpl;
import standin.compose.RuntimeFunctions;

public final class Y_2 {
    private Y_2() {
    }

    public static Object j(ComposerImpl composer, boolean isNode, int key) {
        return RuntimeFunctions.rememberNext(composer, isNode, key);
    }

    public static void v(int hash, ComposerImpl composer, int value, Function2 setter) {
        RuntimeFunctions.setCompositeKeyHash(hash, composer, value, setter);
    }

    public static String k(String prefix, int value) {
        return prefix + value;
    }

    public static String l(String first, String second) {
        return first + second;
    }

    public static String m(String first, String second, String third) {
        return first + second + third;
    }

    public static String n(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String p(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int c(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int f(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int g(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int h(java.util.List value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static void x(android.content.SharedPreferences.Editor editor, String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public static void z(android.content.SharedPreferences.Editor editor, String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void y(android.content.SharedPreferences.Editor editor, String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    /** Compose's DrawContext restore after a withTransform block (restore the canvas, set the size back); the stand-in draws nothing */
    public static void A(b3.m_2 drawContext, long savedSize) {
    }
}
