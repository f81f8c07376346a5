// Stand-in for kotlin.jvm.functions.Function1 under the scrambled name the app's files use: its
// invoke is k(), and invoke() hands on to it so Kotlin code can call a Java lambda. It is also a
// functions.Callback and functions.Callback1 (Function1 under made-up names), which CloseUtils and SpentsComposables take a g5.c_2 as;
// and a functions.OneArgFunction (PermissionSetupScreen's onEnable).
package g5;

public interface c_2 extends kotlin.jvm.functions.Function1, S4.c_2, functions.Callback, functions.Function1, functions.Callback1, functions.OneArgFunction {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
