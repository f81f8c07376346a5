// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// n = kotlin.coroutines.CoroutineContext.plus; a = Compose's CornerRadius(x, y) (packed floats, see
// standin.compose.Packed).
// Other members belong to other library classes and are added by those who need them.
package T1;

import kotlin.coroutines.CoroutineContext;

public final class f {
    private f() {
    }

    public static CoroutineContext n(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static long a(float x, float y) {
        return standin.compose.Packed.floats(x, y);
    }
}
