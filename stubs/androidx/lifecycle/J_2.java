// Stand-in for androidx.lifecycle.Observer under the scrambled name the app's files use; b is
// onChanged.
package androidx.lifecycle;

public interface J_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
