// Stand-in for kotlin.jvm.internal.Reflection under the scrambled name the app's files use:
// a(class) is getOrCreateKotlinClass, seen as an h5.d_2.
package h5;

public class u_2 {
    protected u_2() {
    }

    public static d_2 a(Class jClass) {
        return new d_2(jClass);
    }
}
