package app.finance;

import android.content.Context;
import android.net.Uri;

import app.importing.ImportHelper;
import app.importing.ImportSuccess;

import kotlinx.coroutines.CoroutineScope;

/** The money log's folder: adopting a picked folder as the FTW folder (the work of app.importing.ImportHelper). */
public final class MoneyLogStorage {
    /**
     * The same scope object as ImportHelper.scope, so cancelling either one cancels work started
     * through both.
     */
    public static final CoroutineScope scope = ImportHelper.scope;

    private MoneyLogStorage() {
    }

    public static AdoptResult adoptDirectory(Context context, Uri uri) {
        // All the adoption work is ImportHelper's; this only forwards.
        return ImportHelper.importFrom(context, uri);
    }

    public static String describe(AdoptSuccess success) {
        return ImportHelper.successMessage((ImportSuccess) success);
    }
}
