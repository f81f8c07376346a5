// Stand-in for kotlin.coroutines.CoroutineContext.Element under the scrambled name the app's files
// use; its key is seen as a g_2.
package W4;

import kotlin.coroutines.CoroutineContext;

public interface f extends CoroutineContext.Element {
    @Override
    g_2 getKey();
}
