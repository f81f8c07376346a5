// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (a captured variable) under the name h5.p_2 the app's
// files use; i is its value.
package h5;

public final class p_2 implements java.io.Serializable {
    public boolean i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
