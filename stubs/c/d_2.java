// Stand-in for activity-compose's ComponentActivity.setContent (ComponentActivityKt) under the
// scrambled name the app's files use: a(activity, content). The work is the Compose stand-in's
// (compose.ComposeHost).
package c;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    public static void a(ComponentActivity activity, Function2 content) {
        compose.ComposeHost.setContent(activity, content);
    }
}
