// Stand-in for androidx.activity.result.ActivityResultLauncher under the made-up name
// AssistantActivity uses.
package result;

public class ActivityResultLauncher<I> extends e.h_2<I> {
    public ActivityResultLauncher(androidx.activity.result.ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}
