// Stand-in for androidx.work.ListenableWorker.Result.Failure (a final class) under the scrambled
// name the app's files use; work.CoroutineWorker turns it into Result.failure().
package S2;

public final class t_2 {
    public t_2() {
    }
}
