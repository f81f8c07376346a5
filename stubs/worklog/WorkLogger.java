// Stand-in for androidx.work.Logger's get() under a made-up name, handing on to the real Logger.
package worklog;

public final class WorkLogger {
    private WorkLogger() {
    }

    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
