// Stand-in for androidx.lifecycle.ViewModelProvider under the scrambled name the app's files use:
// (store, factory, extras) is the real constructor.
package androidx.lifecycle;

public class k0_2 extends ViewModelProvider {
    public k0_2(ViewModelStore store, i0_2 factory, o2.b_2 extras) {
        super(store, factory, extras);
    }
}
