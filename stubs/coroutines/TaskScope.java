// Stand-in for kotlinx.coroutines.internal.ContextScope (a scope over a context) under the made-up
// name coroutines.TaskScope (the same class as x5.e_2).
package coroutines;

import kotlin.coroutines.CoroutineContext;

public class TaskScope extends x5.e_2 {
    public TaskScope(CoroutineContext context) {
        super(context);
    }
}
