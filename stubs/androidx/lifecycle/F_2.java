// Stand-in for androidx.lifecycle.MutableLiveData under the scrambled name the app's files use.
package androidx.lifecycle;

public class F_2<T> extends I_2<T> {
    public F_2() {
    }

    public F_2(T value) {
        super(value);
    }

    /** postValue */
    public void i(T value) {
        postValue(value);
    }

    /** setValue */
    public void k(T value) {
        setValue(value);
    }
}
