// Stand-in for kotlinx.coroutines.flow.FlowCollector under the scrambled name the app's files use:
// emit is c(value, continuation).
package u5;

import kotlin.coroutines.Continuation;

public interface g_2 extends kotlinx.coroutines.flow.FlowCollector {
    Object c(Object value, W4.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return c(value, W4.c_2.of(continuation));
    }
}
