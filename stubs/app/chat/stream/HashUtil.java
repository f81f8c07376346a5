// Stand-in for the Kotlin compiler's outlined string and data-class steps (R8 outlines) under the
// made-up name the app's files use. addHash, combine, hashCombine, hashField, hashString,
// hashWithString, mix and mixHash add a String field's hash (0 for null) to the hash so far and
// multiply by the factor; concat, format and merge build strings from templates;
// appendAndBuild, appendIntAndClose and appendIntAndSuffix append an int and a suffix and return
// the text (as a data-class toString ends).
package app.chat.stream;

public final class HashUtil {
    private HashUtil() {
    }

    private static int step(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int addHash(int hash, int factor, String value) {
        return step(hash, factor, value);
    }

    public static int combine(int hash, int factor, String value) {
        return step(hash, factor, value);
    }

    public static int hashCombine(int hash, int factor, String value) {
        return step(hash, factor, value);
    }

    public static int hashField(int hash, int factor, String value) {
        return step(hash, factor, value);
    }

    public static int hashString(int hash, int factor, String value) {
        return step(hash, factor, value);
    }

    public static int hashWithString(int hash, int factor, String value) {
        return step(hash, factor, value);
    }

    public static int mix(int hash, int factor, String value) {
        return step(hash, factor, value);
    }

    public static int mixHash(int hash, int factor, String value) {
        return step(hash, factor, value);
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    public static String format(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    public static String merge(String first, String second) {
        return first + second;
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendIntAndSuffix(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** kotlin.collections' range-check message: prefix, first value, middle, second value. */
    public static String formatRangeMessage(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** The outlined two-string concatenation under its R8 name (same as merge). */
    public static String i(String first, String second) {
        return first + second;
    }

    /** The aggregation type's string (outlined AggregationType.getAggregationTypeString). */
    public static String hash(androidx.health.connect.client.aggregate.AggregateMetric.AggregationType type) {
        return type.getAggregationTypeString();
    }
}
