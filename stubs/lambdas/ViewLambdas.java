// Stand-in for the two lambdas of androidx.navigation.Navigation.findViewNavController under the
// made-up name MainActivity uses: 17 is a view's parent view (generateSequence's next function),
// 18 is the NavController set on a view (the nav_controller_view_tag tag), wrapped as the
// navigation.NavController MainActivity keeps.
package lambdas;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ViewLambdas implements Function1<Object, Object> {
    private final int variant;

    public ViewLambdas(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        if (variant == 17) {
            ViewParent parent = view.getParent();
            return parent instanceof View ? parent : null;
        }
        Object tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag);
        if (tag instanceof java.lang.ref.WeakReference) {
            tag = ((java.lang.ref.WeakReference<?>) tag).get();
        }
        if (tag instanceof navigation.NavController) {
            return tag;
        }
        return tag instanceof androidx.navigation.NavController ? new navigation.NavController((androidx.navigation.NavController) tag) : null;
    }
}
