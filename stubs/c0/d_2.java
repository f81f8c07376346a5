// Stand-in for Compose's CacheDrawScope (the receiver of a drawWithCache block) under the scrambled
// name the app's files use: i its cache parameters (e() the size), b(block) onDrawWithContent, the
// draw result that keeps the block. The stand-in draws nothing, so no cache block is run.
package c0;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    public final Params i;

    /** Compose's BuildDrawCacheParams. */
    public interface Params {
        long e();
    }

    /** Compose's DrawResult: the draw block a cache block hands back. */
    public static final class Result {
        public final Function1 block;

        Result(Function1 block) {
            this.block = block;
        }
    }

    public d_2(Params params) {
        this.i = params;
    }

    public Result b(Function1 block) {
        return new Result(block);
    }
}
