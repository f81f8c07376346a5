/*
 * Carries a resumed value back into AppDrawerFragment.refreshResults: p stores the value, sets the
 * sign bit of label, and re-enters refreshResults with this object as its last argument.
 */
package app.drawer;

import com.quatedor.ftw.ui.AppDrawerFragment;

public final class AppDrawerContinuation extends Y4.c_2 {
    public final AppDrawerFragment fragment;
    public Object result;
    public int label;

    public AppDrawerContinuation(AppDrawerFragment appDrawerFragment, Y4.c_2 continuation) {
        super(continuation);
        this.fragment = appDrawerFragment;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppDrawerFragment.refreshResults(this.fragment, null, this);
    }
}
