// Stand-in for kotlin.jvm.functions.Function0 under the scrambled name the app's files use: its
// invoke is b(), and invoke() hands on to it so Kotlin code can call a Java lambda. It is also a
// functions.Callback0 and a functions.Action (Function0 under made-up names), which screens take a g5.a_2 as; and a functions.NoArgFunction
// (PermissionSetupScreen's onDone).
package g5;

public interface a_2 extends kotlin.jvm.functions.Function0, S4.c_2, functions.Callback0, functions.Action, functions.NoArgFunction {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
