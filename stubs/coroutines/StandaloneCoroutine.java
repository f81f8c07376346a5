// Stand-in for kotlinx.coroutines.StandaloneCoroutine (the job launch returns), which is not
// public, under the name the app's files use.
package coroutines;

public interface StandaloneCoroutine extends kotlinx.coroutines.Job {
}
