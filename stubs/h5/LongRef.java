// Stand-in for kotlin.jvm.internal.Ref.LongRef (a captured variable) under the name h5.LongRef the app's
// files use; i is its value.
package h5;

public final class LongRef implements java.io.Serializable {
    public long i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
