// Stand-in for kotlin.coroutines.CoroutineContext.Key under the made-up name the app's files use.
package coroutines;

public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key {
}
