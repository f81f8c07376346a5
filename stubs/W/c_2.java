// Stand-in for the lambdas of Compose's slide transitions under another scrambled name; hands on to
// slide.SlideOffsetLambda (same kinds).
package W;

import kotlin.jvm.functions.Function1;
import slide.SlideOffsetLambda;

public final class c_2 implements Function1<Object, Object> {
    private final SlideOffsetLambda lambda;

    public c_2(Function1 offset, int kind) {
        this.lambda = new SlideOffsetLambda(offset, kind);
    }

    @Override
    public Object invoke(Object fullSize) {
        return lambda.invoke(fullSize);
    }
}
