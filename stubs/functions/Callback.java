// Stand-in for kotlin.jvm.functions.Function1 under the made-up name functions.Callback.
package functions;

public interface Callback extends kotlin.jvm.functions.Function1 {
}
