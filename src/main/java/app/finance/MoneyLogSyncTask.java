package app.finance;

import android.content.Context;

import app.importing.AutoImportCoroutine;

import kotlin.coroutines.Continuation;

/** After a folder is adopted, reads its finance files into the spents database (as AutoImportCoroutine). */
public final class MoneyLogSyncTask extends AutoImportCoroutine {
    public MoneyLogSyncTask(Context context, Continuation<?> completion) {
        // Adds nothing to AutoImportCoroutine; the import runs just as it would there.
        super(context, completion);
    }
}
