// Stand-in for kotlin.jvm.functions.Function4 under the made-up name g5.Function4 (the same
// class as g5.g_2), whose files call its invoke both by its Kotlin name and by the scrambled
// name g(); implementing either one is enough.
package g5;

public interface Function4 extends g_2 {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return g(p1, p2, p3, p4);
    }

    @Override
    default Object g(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
