// Stand-in for kotlin.jvm.internal.Intrinsics' stringPlus under the made-up name the app's files
// use.
package strings;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, other);
    }
}
