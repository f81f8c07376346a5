// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// F = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted.
// Other members belong to other library classes and are added by those who need them.
package T1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class h_2 {
    private h_2() {
    }

    public static Continuation F(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
