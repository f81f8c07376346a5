// Stand-in for an R8-merged helper class under a made-up name. Of its members, nextRememberedValue
// and rememberKeyed are outlined Compose code (part of the Compose stand-in): end a group, start a
// replace group and read its first slot. combine is an outlined data-class hashCode step,
// (hash + the long field's hash) * factor; concat and appendAndBuild outlined string building;
// putBoolean puts a boolean into a SharedPreferences editor and applies it; interpolate is an
// outlined lerp step, (a - b) * fraction + offset.
package androidx.health.platform.client.proto;

import standin.compose.ComposerImpl;
import standin.compose.RuntimeFunctions;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static Object nextRememberedValue(ComposerImpl composer, boolean isNode, int key) {
        return RuntimeFunctions.rememberNext(composer, isNode, key);
    }

    public static Object rememberKeyed(ComposerImpl composer, boolean isNode, int key) {
        return RuntimeFunctions.rememberNext(composer, isNode, key);
    }

    public static int combine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static void putBoolean(android.content.SharedPreferences.Editor editor, String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static float interpolate(float a, float b, float fraction, float offset) {
        return (a - b) * fraction + offset;
    }

    /** Outlined Compose step: sets the node's compound key hash when it changed (as Y_2.v). */
    public static void updateNodeIfChanged(int hash, ComposerImpl composer, int value, kotlin.jvm.functions.Function2 setter) {
        standin.compose.RuntimeFunctions.setCompositeKeyHash(hash, composer, value, setter);
    }

    /** The same outlined step under the name AppUtils calls it by. */
    public static void updateCompositeKeyHash(int hash, ComposerImpl composer, int value, kotlin.jvm.functions.Function2 setter) {
        updateNodeIfChanged(hash, composer, value, setter);
    }
}
