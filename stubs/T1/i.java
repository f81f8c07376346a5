// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// i = kotlin.LazyKt.lazy(initializer), h = kotlin.LazyKt.lazy(mode, initializer).
// o = Compose's stringResource(id).
// Other members belong to other library classes and are added by those who need them.
package T1;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class i {
    private i() {
    }

    public static S4.m_2 i(Function0 initializer) {
        return new S4.m_2(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public static S4.e_2 h(LazyThreadSafetyMode mode, Function0 initializer) {
        return new S4.m_2(mode, initializer);
    }

    /** stringResource(id): the string from the composition's context. */
    public static String o(int id, standin.compose.ComposerImpl composer) {
        return ((android.content.Context) composer.consume(standin.compose.PlatformLocals.CONTEXT)).getString(id);
    }
}
