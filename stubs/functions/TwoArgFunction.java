// Stand-in for kotlin.jvm.functions.Function2 under the made-up name functions.TwoArgFunction.
package functions;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
