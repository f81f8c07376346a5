/*
 * Keeps one CodexCredentials record as a JSON string under a single key in the private
 * "chatgpt_auth" preferences. load parses it back and save writes it. save and clear then call
 * changed, which bumps storeVersion and publishes the new number on state. swapCredentials
 * compares a snapshot's version with storeVersion under mutex, so a write or sign-out made after
 * the snapshot was taken makes the swap fail instead of being overwritten.
 */
package auth;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the ChatGPT sign-in credentials in the app's private preferences. Every change bumps
 * storeVersion and publishes it on state, so a swap that read the store before a change can tell;
 * callers hold mutex around load, swap and clear.
 */
public final class RemoteDataSource {
    public static final Mutex mutex = MutexKt.Mutex(false);
    public static volatile long storeVersion;
    public static final MutableStateFlow<Long> state = StateFlowKt.MutableStateFlow(0L);

    private static final String KEY_CREDENTIALS = "credentials";

    private final SharedPreferences preferences;

    public RemoteDataSource(Context context) {
        // The application context is used, so a store made from an activity does not hold that
        // activity.
        this.preferences = context.getApplicationContext().getSharedPreferences("chatgpt_auth", Context.MODE_PRIVATE);
    }

    /** The stored credentials, or null when signed out. */
    public CodexCredentials readCredentials() {
        return load(this);
    }

    public static CodexCredentials load(RemoteDataSource store) {
        String text = store.preferences.getString(KEY_CREDENTIALS, null);
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            // All five fields must be present. A missing expiry, access token, refresh token or
            // account id throws JSONException and counts as signed out, while isNull also treats a
            // missing idToken as null.
            return new CodexCredentials(
                    json.getLong("expiresAtEpochMs"),
                    json.getString("accessToken"),
                    json.getString("refreshToken"),
                    json.isNull("idToken") ? null : json.getString("idToken"),
                    json.getString("accountId"));
        } catch (JSONException e) {
            // Unreadable credentials count as signed out.
            return null;
        }
    }

    public static void save(RemoteDataSource store, CodexCredentials credentials) {
        try {
            JSONObject json = new JSONObject()
                    .put("expiresAtEpochMs", credentials.expiresAtEpochMs)
                    .put("accessToken", credentials.accessToken)
                    .put("refreshToken", credentials.refreshToken)
                    .put("idToken", credentials.idToken != null ? credentials.idToken : JSONObject.NULL)
                    .put("accountId", credentials.accountId);
            // commit() writes synchronously, so the data is stored before changed() announces it.
            store.preferences.edit().putString(KEY_CREDENTIALS, json.toString()).commit();
        } catch (JSONException e) {
            // Serialization errors surface as an unchecked exception, and changed() is skipped, so
            // the version does not move.
            throw new IllegalStateException(e);
        }
        changed();
    }

    public static void clear(RemoteDataSource store) {
        // Sign-out also bumps the version, so a swap that read the store before the clear returns
        // false instead of bringing the old credentials back.
        store.preferences.edit().remove(KEY_CREDENTIALS).commit();
        changed();
    }

    private static void changed() {
        // For example, at version 3 a save makes it 4 and publishes 4; a snapshot taken at 3 then
        // fails its swap.
        storeVersion += 1;
        state.setValue(storeVersion);
    }
}
