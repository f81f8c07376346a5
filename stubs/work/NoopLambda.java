// Stand-in for WorkManager's CleanupCallback prune threshold (one day) under a made-up name.
package work;

import java.util.concurrent.TimeUnit;

public final class NoopLambda {
    public static final long minimumRetentionDuration = TimeUnit.DAYS.toMillis(1);

    private NoopLambda() {
    }
}
