// Stand-in for kotlin.jvm.functions.Function0 under the made-up name functions.Function0 (also a functions.Action, the same class under another made-up name).
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0, functions.Action {
}
