// Stand-in for Google Play services' TaskExecutors (zza: the direct executor) under a made-up name.
package tasks;

public final class ExecutorHolder {
    public static final DirectExecutor DIRECT = new DirectExecutor();

    private ExecutorHolder() {
    }
}
