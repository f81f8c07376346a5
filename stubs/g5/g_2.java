// Stand-in for kotlin.jvm.functions.Function4 under the scrambled name the app's files use: its
// invoke is g(), and invoke() hands on to it so Kotlin code can call a Java lambda.
package g5;

public interface g_2 extends kotlin.jvm.functions.Function4, S4.c_2 {
    Object g(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return g(p1, p2, p3, p4);
    }
}
