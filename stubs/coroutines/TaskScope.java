// Stand-in for kotlinx.coroutines.internal.ContextScope (a scope over a context) under the made-up
// name coroutines.TaskScope (the same class as x5.e_2 and coroutines.Host, which it extends).
package coroutines;

import kotlin.coroutines.CoroutineContext;

public class TaskScope extends Host {
    public TaskScope(CoroutineContext context) {
        super(context);
    }
}
