// Stand-in for the R8-merged lambdas of Compose's text input (the lazily looked-up
// InputMethodManager of a view, kind 17) under a made-up name the app's files use.
package callbacks;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class IndexedCallback implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public IndexedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            // the owner is the app's holder of the view (its public field "primary")
            try {
                View view = (View) owner.getClass().getField("primary").get(owner);
                return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }
}
