// Stand-in for kotlin.SynchronizedLazyImpl (what lazy { } makes) under the scrambled name the
// app's files use; it hands on to the Lazy that kotlin.LazyKt makes.
package S4;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class m_2 implements e_2, base.LazyValue {
    private final Lazy lazy;

    public m_2(LazyThreadSafetyMode mode, Function0 initializer) {
        this.lazy = kotlin.LazyKt.lazy(mode, initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
