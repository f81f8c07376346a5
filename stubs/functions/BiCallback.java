// Stand-in for kotlin.jvm.functions.Function2 under the made-up name functions.BiCallback.
package functions;

public interface BiCallback extends kotlin.jvm.functions.Function2 {
}
