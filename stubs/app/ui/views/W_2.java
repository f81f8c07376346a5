// Stand-in for the sequence block of androidx.core's View.allViews (ViewKt) under a made-up name the
// app's files use: it yields the view and then all its descendants, depth first.
package app.ui.views;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

public final class W_2 implements Function2 {
    private final View view;

    public W_2(View view, Continuation continuation) {
        this.view = view;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Collects the whole tree eagerly, unlike the lazy real sequence.
        List<View> views = new ArrayList<>();
        collect(view, views);
        return ((SequenceScope) scope).yieldAll(views.iterator(), (Continuation) continuation);
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
