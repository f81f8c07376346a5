// Stand-in for kotlin.jvm.internal.Intrinsics under the made-up name intrinsics.Checks (see
// h5.Intrinsics); sanitizeStackTrace drops the frames up to the last one of the named class, as
// Intrinsics does for the exceptions it throws.
package intrinsics;

import java.util.Arrays;

public final class Checks extends h5.Intrinsics {
    private Checks() {
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }
}
