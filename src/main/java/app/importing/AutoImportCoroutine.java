package app.importing;

import android.content.Context;

import app.backup3.FinanceBackupSync;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** After a folder is adopted: reads the week files of its finance folder into the spents database. */
public class AutoImportCoroutine implements Function2<Object, Continuation<Object>, Object> {
    public final Context context;

    /**
     * The completion is not kept. reconcileFolder gets the continuation passed to invoke, and its
     * result or suspended marker is returned unchanged.
     */
    public AutoImportCoroutine(Context context, Continuation<?> completion) {
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return new FinanceBackupSync(context).reconcileFolder(continuation);
    }
}
