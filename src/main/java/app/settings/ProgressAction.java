/*
 * Callback that, when run, writes its fixed value into an integer holder and resets a float
 * progress holder to zero.
 */
package app.settings;

import app.util.MathUtil;
import app.values.ValueMath;

import compose.runtime.FloatHolder;
import compose.runtime.IntHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressAction implements Function1 {
    public final int value;
    public final IntHolder state;
    public final FloatHolder progressState;

    public ProgressAction(int value, IntHolder state, FloatHolder progressState) {
        this.value = value;
        this.state = state;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to ValueMath but not used further; an argument of any other type
        // makes the cast throw.
        ValueMath animate = (ValueMath) obj;
        this.state.set(this.value);
        MathUtil.setFloat(this.progressState, 0.0f);
        return Unit.INSTANCE;
    }
}
