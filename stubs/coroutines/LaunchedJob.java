// Stand-in for kotlinx.coroutines.Job (as returned by launch) under the made-up name the app's
// files use.
package coroutines;

public interface LaunchedJob extends kotlinx.coroutines.Job {
}
