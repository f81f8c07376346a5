// Stand-in for an outlined Kotlin string template (an R8 outline) under the made-up name the app's
// files use: concat joins two strings.
package support;

public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
