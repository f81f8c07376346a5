// Stand-in for androidx.lifecycle.ViewModelStoreOwner under the scrambled name the app's files
// use; f() is getViewModelStore().
package androidx.lifecycle;

public interface m0_2 extends ViewModelStoreOwner {
    default ViewModelStore f() {
        return getViewModelStore();
    }
}
