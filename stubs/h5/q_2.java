// Stand-in for kotlin.jvm.internal.Ref.FloatRef (a captured variable) under the name h5.q_2 the app's
// files use; i is its value.
package h5;

public final class q_2 implements java.io.Serializable {
    public float i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
