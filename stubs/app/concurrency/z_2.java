// Stand-in for the kotlinx.coroutines builder functions under the second scrambled name the app's
// files use (the same as r5.z_2).
package app.concurrency;

public final class z_2 extends r5.z_2 {
    private z_2() {
    }
}
