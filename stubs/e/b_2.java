// Stand-in for androidx.activity.result.ActivityResultCallback under the scrambled name the app's
// files use; h is onActivityResult.
package e;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    void h(Object result);

    @Override
    default void onActivityResult(Object result) {
        h(result);
    }
}
