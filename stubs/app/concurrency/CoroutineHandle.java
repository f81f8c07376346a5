// Stand-in for kotlinx.coroutines.Job (as returned by launch) under the made-up name the app's
// files use.
package app.concurrency;

public interface CoroutineHandle extends kotlinx.coroutines.Job {
}
