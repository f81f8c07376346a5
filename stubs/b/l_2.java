// Stand-in for androidx.activity.ComponentActivity under the scrambled name the app's files use;
// m(contract, callback) is registerForActivityResult.
package b;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.k_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.w_2;

public class l_2 extends ComponentActivity implements w_2, m0_2, k_2, e.i {
    /** registerForActivityResult */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final e.h_2 m(ActivityResultContract contract, ActivityResultCallback callback) {
        return new e.h_2(registerForActivityResult(contract, callback));
    }
}
