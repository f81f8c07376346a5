package index;

import android.content.Context;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import app.actions.InsertRankingsTask;
import app.chat.ui.FtwRootHelper;
import app.config.AppConfigStore;
import app.config.ConfigMirrors;
import app.model.AppSettings;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * After an app's aliases change: the ranker's rows for the app become the new list
 * (InsertRankingsTask; an empty list clears them), then that app's entry of appAliases in the FTW
 * folder's config.json is written (an empty list removes it); other entries are kept. Without a
 * config.json the current settings are mirrored into a new one.
 */
public final class AliasSyncTask implements Function2<Object, Continuation<Object>, Object> {
    public final Context context;
    public final String packageName;
    public final List<String> aliases;

    public AliasSyncTask(Context context, String packageName, List<String> aliases, Continuation<?> completion) {
        this.context = context;
        this.packageName = packageName;
        this.aliases = aliases;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // Its steps are blocking database calls, so it returns without suspending.
        new InsertRankingsTask(context, packageName, aliases).run(continuation);
        DocumentFile root = FtwRootHelper.findRootDirectory(context);
        // Without a root folder only the ranker's rows change.
        if (root == null) {
            return Unit.INSTANCE;
        }
        DocumentFile file = root.findFile("config.json");
        // Missing or unreadable: no merge is tried, and the whole config is mirrored from the
        // current settings instead.
        if (file == null || !file.canRead()) {
            ConfigMirrors.mirrorToConfigFile(AppConfigStore.INSTANCE, context);
            return Unit.INSTANCE;
        }
        try {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = context.getContentResolver().openInputStream(file.getUri())) {
                // openInputStream can return null for a provider with no stream; nothing is
                // written then.
                if (in == null) {
                    return Unit.INSTANCE;
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
            }
            // A body that isn't a JSON object throws here and is only logged, so the file stays as
            // it was.
            JSONObject json = new JSONObject(text.toString("UTF-8"));
            // A missing or non-object appAliases starts afresh, dropping whatever non-object value
            // was stored there.
            JSONObject all = json.optJSONObject("appAliases");
            if (all == null) {
                all = new JSONObject();
            }
            if (aliases.isEmpty()) {
                all.remove(packageName);
            } else {
                // put replaces this package's whole list; other packages' entries stay.
                all.put(packageName, new JSONArray(aliases));
            }
            json.put("appAliases", all);
            // Mode "wt" truncates, so the new text replaces the old rather than overlaying it.
            try (OutputStream out = context.getContentResolver().openOutputStream(file.getUri(), "wt")) {
                if (out == null) {
                    // No output stream: nothing is written and no fingerprint is saved.
                    return Unit.INSTANCE;
                }
                out.write(json.toString(2).getBytes(StandardCharsets.UTF_8));
            }
            // Records the fingerprint so this write is not later imported as an outside change.
            AppConfigStore.INSTANCE.saveConfigFingerprint(new AppSettings(context), FtwRootHelper.getRootUriString(context), file);
        } catch (Exception e) {
            // Rankings already changed are not rolled back when the file step fails.
            Log.w("AppConfigStore", "Failed to save app aliases", e);
        }
        return Unit.INSTANCE;
    }
}
