// Stand-in for kotlinx.coroutines.CoroutineScope under the scrambled name the app's files use.
package r5;

import kotlinx.coroutines.CoroutineScope;

public interface x_2 extends CoroutineScope {
    // A scope handed in by kotlinx.coroutines (a coroutine's receiver), seen under this name; any
    // other value is returned as it is.
    static Object of(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof x_2)
                && !(value instanceof kotlinx.coroutines.channels.SendChannel)) {
            return new x5.e_2(((CoroutineScope) value).getCoroutineContext());
        }
        return value;
    }
}
