// Stand-in for androidx.activity.ComponentActivity under the scrambled name the app's files use;
// m(contract, callback) is registerForActivityResult. Its superclass f1.i stands for androidx.core's ComponentActivity;
// B is a static field that the app's merged lambdas read to initialise the class.
package b;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.k_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.w_2;

public class l_2 extends f1.i implements w_2, m0_2, k_2, e.i {
    public static int B;

    /** registerForActivityResult */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final e.h_2 m(ActivityResultContract contract, ActivityResultCallback callback) {
        return new e.h_2(registerForActivityResult(contract, callback));
    }
}
