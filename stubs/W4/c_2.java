// Stand-in for kotlin.coroutines.Continuation under the scrambled name the app's files use. It is a
// real Continuation, so a Java continuation can be handed to Kotlin code; f() is getContext(). It
// is also each of the made-up names the files give a continuation.
package W4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object>, W4.Continuation, coroutines.Continuation,
        continuations.Continuation, app.continuation.Continuation {
    default h_2 f() {
        return h_2.of(getContext());
    }

    // A continuation made by Kotlin code, seen under this name; it hands everything on.
    static c_2 of(Continuation continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        return new c_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }

            @Override
            public String toString() {
                return continuation.toString();
            }
        };
    }
}
