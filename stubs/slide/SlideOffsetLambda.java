// Stand-in for the lambdas of Compose's slide transitions under a made-up name the app's files use:
// for a full size (a packed IntSize) the slide's offset (a packed IntOffset), from the offset
// function given. Kind 2 (slideInVertically, slideOutVertically) hands the function the height and
// slides vertically; the other kinds hand it the width and slide horizontally.
package slide;

import kotlin.jvm.functions.Function1;
import standin.compose.Packed;

public final class SlideOffsetLambda implements Function1<Object, Object> {
    private final Function1 offset;
    private final int kind;

    public SlideOffsetLambda(Function1 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullSize) {
        long size = (Long) fullSize;
        if (kind == 2) {
            return Packed.ints(0, ((Number) offset.invoke((int) size)).intValue());
        }
        return Packed.ints(((Number) offset.invoke((int) (size >> 32))).intValue(), 0);
    }
}
