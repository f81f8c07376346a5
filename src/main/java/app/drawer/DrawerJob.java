package app.drawer;

import com.quatedor.ftw.ui.AppDrawerFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The shape the drawer's launch blocks share: a coroutine body, launched in the fragment's scope,
 * that runs one suspending step on the fragment and hands its value to done().
 */
public abstract class DrawerJob extends Y4.i implements g5.e_2 {
    public final AppDrawerFragment fragment;
    /**
     * The label is 0 until step() starts; a resumed call skips straight to done() with the step's
     * value.
     */
    public int label;

    public DrawerJob(AppDrawerFragment fragment, W4.c_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /** A fresh copy of this block for the given continuation. */
    public abstract DrawerJob copy(W4.c_2 continuation);

    public abstract Object step(Continuation continuation);

    public void done(Object value) {
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        return copy(continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // A fresh copy is built for the continuation and run, so this instance's label is never
        // reused.
        return ((DrawerJob) a((W4.c_2) obj2, obj)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object obj) {
        T1.j.y(obj);
        if (this.label == 0) {
            this.label = 1;
            obj = step(this);
            // On suspension, p() is called again later with the step's value, and label 1 sends
            // that value to done().
            if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return obj;
            }
        }
        done(obj);
        return S4.p_2.a;
    }
}
