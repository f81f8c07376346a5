// Stand-in for androidx.work.Logger under the scrambled name the app's files use:
// g = tagWithPrefix, e = get, f = info.
package S2;

import androidx.work.Logger;

public final class x_2 {
    public final Logger logger;

    private x_2(Logger logger) {
        this.logger = logger;
    }

    public static String g(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static x_2 e() {
        return new x_2(Logger.get());
    }

    public void f(String tag, String message) {
        logger.info(tag, message);
    }
}
