// Stand-in for androidx.core's AutofillIdCompat under a made-up name the app's files use (the real
// class's constructor is private, so this one holds the id itself).
package autofill;

import android.view.autofill.AutofillId;

public final class AutofillIdWrapper {
    private final AutofillId id;

    public AutofillIdWrapper(AutofillId id) {
        this.id = id;
    }

    public AutofillId toAutofillId() {
        return id;
    }
}
