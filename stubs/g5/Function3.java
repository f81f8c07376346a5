// Stand-in for kotlin.jvm.functions.Function3 under the made-up name g5.Function3 (the same
// class as g5.f), whose files call its invoke both by its Kotlin name and by the scrambled
// name i(); implementing either one is enough.
package g5;

public interface Function3 extends f {
    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return i(p1, p2, p3);
    }

    @Override
    default Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
