// Stand-in for androidx.core's ViewCompat API 26 autofill helper under a made-up name the app's files use.
package autofill;

import android.view.View;
import android.view.autofill.AutofillId;

public final class AutofillApi26 {
    private AutofillApi26() {
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
