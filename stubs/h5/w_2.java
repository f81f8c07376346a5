// Stand-in for kotlin.jvm.internal.TypeIntrinsics under the scrambled name the app's files use:
// d(arity, value) is beforeCheckcastToFunctionOfArity.
package h5;

public class w_2 {
    protected w_2() {
    }

    public static Object d(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
