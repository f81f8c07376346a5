// Stand-in for kotlin.jvm.functions.Function0 under the made-up name g5.Function0 (the same
// class as g5.a_2), whose files call its invoke both by its Kotlin name and by the scrambled
// name b(); implementing either one is enough.
package g5;

public interface Function0 extends a_2 {
    @Override
    default Object invoke() {
        return b();
    }

    @Override
    default Object b() {
        return invoke();
    }
}
