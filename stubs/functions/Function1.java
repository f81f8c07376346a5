// Stand-in for kotlin.jvm.functions.Function1 under the made-up name functions.Function1 (also a functions.Callback and an app.habits.StringCallback, the same class under other made-up names).
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1, functions.Callback, app.habits.StringCallback {
}
