// Stand-in for kotlin.jvm.functions.Function2 under the scrambled name the app's files use: its
// invoke is j(), and invoke() hands on to it so Kotlin code can call a Java lambda.
package g5;

public interface e_2 extends kotlin.jvm.functions.Function2, S4.c_2, functions.Callback2 {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
