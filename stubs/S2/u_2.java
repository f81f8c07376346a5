// Stand-in for androidx.work.ListenableWorker.Result.Success (a final class) under the scrambled
// name the app's files use; work.CoroutineWorker turns it into Result.success().
package S2;

public final class u_2 {
    public u_2() {
    }
}
