/*
 * Singleton function object that maps an f to its following match by calling d(), giving null when
 * none remains.
 */
package p5;

import g5.Function1;

public final class g_2 extends h5.g_2 implements Function1 {
    public static final g_2 q = new g_2(1, f.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object k(Object o) {
        f match = (f) o;
        return match.d();
    }
}
