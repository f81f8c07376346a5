// Stand-in for activity-compose's ComponentActivityKt (ComponentActivity.setContent) under the
// made-up name AssistantActivity uses; see standin.compose.ComposeRoots.
package compose;

import android.app.Activity;
import kotlin.jvm.functions.Function2;
import standin.compose.ComposeRoots;

public final class ComposeHost {
    private ComposeHost() {
    }

    public static void setContent(Activity activity, Function2 content) {
        ComposeRoots.setContent(activity, content);
    }
}
