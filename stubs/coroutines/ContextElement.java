// Stand-in for kotlin.coroutines.CoroutineContext.Element under the made-up name the app's files
// use.
package coroutines;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
