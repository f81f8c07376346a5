// Stand-in for kotlin.jvm.functions.Function1 under the made-up name functions.Function1 (also a functions.Callback, the same class under another made-up name).
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1, functions.Callback {
}
