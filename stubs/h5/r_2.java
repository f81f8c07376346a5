// Stand-in for kotlin.jvm.internal.Ref.IntRef (a captured variable) under the name h5.r_2 the app's
// files use; i is its value.
package h5;

public final class r_2 implements java.io.Serializable {
    public int i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
