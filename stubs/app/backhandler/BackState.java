// Stand-in for the OnBackPressedCallback that Compose's BackHandler registers under a made-up name:
// a back press runs the latest onBack (a State holding the lambda). It starts enabled.
package app.backhandler;

public class BackState extends app.activity.BackCallback {
    public final androidx.compose.runtime.State onBack;

    public BackState(androidx.compose.runtime.State onBack) {
        super(true);
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0) onBack.getValue()).invoke();
    }
}
