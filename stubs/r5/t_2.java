// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the scrambled name the app's files use.
package r5;

public abstract class t_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
