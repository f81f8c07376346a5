package app.importing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import app.model.AppSettings;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Adopts a folder picked in the system folder picker as the FTW folder (config, logs, finance). */
public final class ImportHelper {
    /** Scope of the import that follows; not tied to the activity that picked the folder. */
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private ImportHelper() {
    }

    /** Keeps read and write access to the picked tree and stores it as the FTW folder. */
    public static ImportResult importFrom(Context context, Uri uri) {
        try {
            // Without a persisted grant, access to the tree ends with this process. A
            // SecurityException means the grant could not be kept, and nothing is stored.
            context.getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException e) {
            return new ImportFailure("Could not keep access to the folder");
        }
        // fromTreeUri may return null. Either that or a non-directory is refused after the grant
        // has already been taken.
        DocumentFile root = DocumentFile.fromTreeUri(context, uri);
        if (root == null || !root.isDirectory()) {
            return new ImportFailure("The picked item is not a folder");
        }
        AppSettings settings = new AppSettings(context);
        // The full tree URI is stored as a string. apply writes asynchronously, but later reads of
        // the preferences already see it.
        settings.prefs.edit().putString(settings.keyMoneyLogDirectory, uri.toString()).apply();
        // The tree's display name is used, or the URI's last path segment when there is none.
        return new ImportSuccess(root.getName() != null ? root.getName() : uri.getLastPathSegment());
    }

    public static String successMessage(ImportSuccess success) {
        return "FTW folder set to " + success.folderName;
    }
}
