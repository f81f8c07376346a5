// Stand-in for the single-event MutableLiveData (each value set is delivered once) under the
// scrambled name the app's files use; m is the pending flag its observers consume.
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicBoolean;

public class H_2 extends F_2<Object> {
    public final AtomicBoolean m = new AtomicBoolean(false);

    public H_2(int unused) {
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Object> observer) {
        super.observe(owner, value -> {
            if (m.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(Object value) {
        m.set(true);
        super.setValue(value);
    }
}
