package app.habits;

import kotlin.jvm.functions.Function0;

/**
 * Nested-scroll listener that only watches and reports flings; it never consumes any scroll.
 */
public final class ScrollFlingConsumer implements q0.a_2 {
    public final y.t_2 scrollState;
    public final Function0 onFling;

    public ScrollFlingConsumer(y.t_2 scrollState, Function0 onFling) {
        this.scrollState = scrollState;
        this.onFling = onFling;
    }

    // Never consumes any scroll; only fires onFling for a large offset of source 1.
    @Override
    public final long q(long velocity, int source) {
        // Fires only for source 1, for a magnitude over 10, and only while the scroll state's
        // check returns false.
        if (source == 1 && e0.c_2.e(velocity) > 10.0F && !this.scrollState.c()) {
            this.onFling.invoke();
        }
        return 0L;
    }
}
