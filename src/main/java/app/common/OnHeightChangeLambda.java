package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Size-change callback that hands a measured size's height (mode 1) or width (mode 0), in pixels,
 * to the given int callback.
 */
public final class OnHeightChangeLambda implements Function1 {
    public final Function1 onSize;
    public final int mode;

    public OnHeightChangeLambda(Function1 onSize, int mode) {
        this.onSize = onSize;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object size) {
        // IntSize packs the width into the high 32 bits and the height into the low 32; a plain
        // Number is read in the same packed form.
        long packed = size instanceof androidx.compose.ui.unit.IntSize
                ? ((androidx.compose.ui.unit.IntSize) size).getPackedValue() : ((Number) size).longValue();
        // mode 1 takes the low half (height); every other mode, not only 0, takes the width.
        this.onSize.invoke(Integer.valueOf(this.mode == 1 ? (int) packed : (int) (packed >> 32)));
        return Unit.INSTANCE;
    }
}
