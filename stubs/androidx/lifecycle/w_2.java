// Stand-in for androidx.lifecycle.LifecycleOwner under the scrambled name the app's files use;
// g() is getLifecycle(), whose a() adds and f() removes an observer.
package androidx.lifecycle;

public interface w_2 extends LifecycleOwner {
    default Handle g() {
        return new Handle(getLifecycle());
    }

    /** The owner's Lifecycle as the app's files call it. */
    final class Handle {
        public final Lifecycle lifecycle;

        public Handle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        /** addObserver */
        public void a(LifecycleObserver observer) {
            lifecycle.addObserver(observer);
        }

        /** removeObserver */
        public void f(LifecycleObserver observer) {
            lifecycle.removeObserver(observer);
        }
    }
}
