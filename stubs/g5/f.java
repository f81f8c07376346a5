// Stand-in for kotlin.jvm.functions.Function3 under the scrambled name the app's files use: its
// invoke is i(), and invoke() hands on to it so Kotlin code can call a Java lambda.
package g5;

public interface f extends kotlin.jvm.functions.Function3, S4.c_2 {
    Object i(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return i(p1, p2, p3);
    }
}
