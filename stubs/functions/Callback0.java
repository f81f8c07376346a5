// Stand-in for kotlin.jvm.functions.Function0 under the made-up name functions.Callback0; it is
// handed on as a functions.Function0 (the same class under another made-up name).
package functions;

public interface Callback0 extends functions.Function0 {
}
