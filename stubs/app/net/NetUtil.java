// Stand-in for okhttp3's internal util functions under a made-up name: format(format, args) is
// String.format in Locale.US, isSensitiveHeader(name) names the headers okhttp keeps out of messages.
package app.net;

import java.util.Locale;

public final class NetUtil {
    /** okhttp's Util.UTC: the GMT time zone. */
    public static final java.util.TimeZone UTC = java.util.TimeZone.getTimeZone("GMT");

    private NetUtil() {
    }

    public static String format(String format, Object[] args) {
        return String.format(Locale.US, format, args);
    }

    public static boolean isSensitiveHeader(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
