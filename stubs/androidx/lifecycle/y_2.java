// Stand-in for androidx.lifecycle.LifecycleRegistry under the scrambled name the app's files use.
package androidx.lifecycle;

public class y_2 extends LifecycleRegistry {
    public y_2(z_2 owner) {
        super(owner);
    }
}
