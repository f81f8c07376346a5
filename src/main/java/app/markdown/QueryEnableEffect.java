/*
 * Holds a query string and a b0_2 state. When run, it sets that state to Boolean.TRUE if the query
 * is non-null and leaves it untouched for a null query.
 */
package app.markdown;

import M.b0_2;

public final class QueryEnableEffect extends Y4.i implements g5.e_2 {
    public final String query;
    public final b0_2 enabled;

    public QueryEnableEffect(String query, b0_2 enabled, W4.c_2 continuation) {
        super(2, continuation);
        this.query = query;
        this.enabled = enabled;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object value) {
        return new QueryEnableEffect(this.query, this.enabled, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // Builds a fresh copy through a, then runs p on that copy with S4.p_2.a. The scope is cast
        // to r5.x_2 before it is passed on.
        return ((QueryEnableEffect) a((W4.c_2) continuation, (r5.x_2) scope)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object result) {
        T1.j.y(result);
        if (this.query != null) {
            this.enabled.setValue(Boolean.TRUE);
        }
        return S4.p_2.a;
    }
}
