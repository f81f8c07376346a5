// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a captured variable) under the name h5.ObjectRef the app's
// files use; i is its value.
package h5;

public final class ObjectRef implements java.io.Serializable {
    public Object i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
