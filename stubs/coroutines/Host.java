// Stand-in for kotlinx.coroutines.internal.ContextScope (a scope over a context) under the made-up
// name coroutines.Host (the same class as x5.e_2).
package coroutines;

import kotlin.coroutines.CoroutineContext;

public class Host extends x5.e_2 {
    public Host(CoroutineContext context) {
        super(context);
    }
}
