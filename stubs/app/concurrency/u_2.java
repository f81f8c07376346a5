// Stand-in for kotlinx.coroutines.Job.Key under the second scrambled name the app's files use (the
// same as r5.u_2).
package app.concurrency;

public final class u_2 extends r5.u_2 {
    private u_2() {
    }
}
