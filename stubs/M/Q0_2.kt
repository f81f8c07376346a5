// Stand-in for the FlowCollector that Compose's collectAsState / lifecycle-runtime-compose's
// collectAsStateWithLifecycle collect with (each value becomes the produceState scope's value)
// under the scrambled name the app's files use; id is the number R8 adds to tell merged lambdas
// apart and doesn't change what it does.
package M

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class Q0_2(val owner: o0_2, val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (owner as MutableState<Any?>).value = value
    }
}
