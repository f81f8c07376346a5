// Stand-in for kotlin.jvm.functions.Function1 under the made-up name g5.Function1 (the same
// class as g5.c_2), whose files call its invoke both by its Kotlin name and by the scrambled
// name k(); implementing either one is enough.
package g5;

public interface Function1 extends c_2 {
    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }

    @Override
    default Object k(Object p1) {
        return invoke(p1);
    }
}
