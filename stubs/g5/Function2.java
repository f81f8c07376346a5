// Stand-in for kotlin.jvm.functions.Function2 under the made-up name g5.Function2 (the same
// class as g5.e_2), whose files call its invoke both by its Kotlin name and by the scrambled
// name j(); implementing either one is enough.
package g5;

public interface Function2 extends e_2 {
    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }

    @Override
    default Object j(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
