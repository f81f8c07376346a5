// Stand-in for a library's deferred evaluation (a body and the value it produced) under a made-up name.
package work;

import kotlin.jvm.functions.Function0;

public class LongRef {
    public final Function0<?> body;
    public Object value;

    public LongRef(Function0<?> body) {
        this.body = body;
    }
}
