// Part of the Jetpack Compose stand-in: ComponentActivity.setContent. It reuses the ComposeView
// that is the activity's content view or makes one, sets the content and sets it as content view;
// the view composes once it is attached.
package standin.compose;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import y0.ComposeView;

public final class ComposeRoots {
    private ComposeRoots() {
    }

    public static void setContent(Activity activity, Function2 content) {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View existing = contentParent == null ? null : contentParent.getChildAt(0);
        if (existing instanceof ComposeView) {
            ((ComposeView) existing).setContent(content);
            return;
        }
        // Unlike Compose's setContent, no parent composition or view-tree lifecycle owners are
        // set.
        ComposeView view = new ComposeView(activity);
        view.setContent(content);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A plain-Kotlin composable lambda () -> Unit as composition content (composer, changed). */
    public static Function2 content(Function0 content) {
        return (composer, changed) -> {
            content.invoke();
            return Unit.INSTANCE;
        };
    }
}
