// Stand-in for androidx.lifecycle.LiveData under the scrambled name the app's files use.
package androidx.lifecycle;

public class I_2<T> extends LiveData<T> {
    public I_2() {
    }

    public I_2(T value) {
        super(value);
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** removeObserver */
    public void j(Observer<? super T> observer) {
        removeObserver(observer);
    }
}
