// Stand-in for kotlin.LazyKt under the made-up name app.chat.ui.LazyKt, whose lazy is seen as a
// base.LazyValue.
package app.chat.ui;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    public static base.LazyValue lazy(Function0 initializer) {
        return new S4.m_2(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }
}
