// Stand-in for kotlin.jvm.functions.Function1 under the scrambled name the app's files use: its
// invoke is k(), and invoke() hands on to it so Kotlin code can call a Java lambda.
package g5;

public interface c_2 extends kotlin.jvm.functions.Function1, S4.c_2 {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
