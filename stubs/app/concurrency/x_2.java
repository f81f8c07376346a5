// Stand-in for kotlinx.coroutines.CoroutineScope under the second scrambled name the app's files
// use (the same class as r5.x_2).
package app.concurrency;

public interface x_2 extends r5.x_2 {
}
