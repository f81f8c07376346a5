// Stand-in for kotlin.text.StringsKt (the CharSequence extensions) under the scrambled name the
// app's files use; each member hands on to the real function named in its comment.
package p5;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public class j {
    protected j() {
    }

    /** take */
    public static String A0(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** trim */
    public static CharSequence D0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trim */
    public static CharSequence E0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(char) */
    public static String F0(String text, char trimmed) {
        return StringsKt.trimEnd(text, new char[] {trimmed});
    }

    /** contains(other, ignoreCase) */
    public static boolean Y(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char) */
    public static boolean Z(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    /** drop */
    public static String a0(String text, int count) {
        return StringsKt.drop(text, count);
    }

    /** indexOf$default(char): mask bit 2 leaves out the start index. */
    public static int f0(CharSequence text, char ch, int startIndex, int mask) {
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOf$default(string): mask bit 2 leaves out the start index, bit 4 ignoreCase. */
    public static int g0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOfAny(chars) */
    public static int h0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** isBlank */
    public static boolean i0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lineSequence; its iterator is the lines iterator p5.d_2 */
    public static Sequence k0(CharSequence text) {
        return () -> new d_2(text.toString());
    }

    /** lines */
    public static List l0(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** regionMatchesImpl */
    public static boolean m0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** removePrefix */
    public static String n0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix */
    public static String o0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** split(delimiters, limit) */
    public static List s0(CharSequence text, String[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** split$default(chars): no limit, case-sensitive. */
    public static List t0(CharSequence text, char[] delimiters, int mask) {
        // The mask is ignored, so ignoreCase is always false and limit always 0, which are split's
        // own defaults.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfterLast(char, missingDelimiterValue) */
    public static String x0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
