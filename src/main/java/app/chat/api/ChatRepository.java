package app.chat.api;

import android.app.Application;
import android.content.SharedPreferences;

import app.chat.ChatTextUtils;
import network.ChatRequestFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The account's model catalog: fetched from the backend's models endpoint and kept in the app's
 * preferences, so the picker fills at once on the next start.
 */
public final class ChatRepository {
    /** Shown until a catalog has been fetched once. */
    public static final List<ChatModelInfo> DEFAULT_MODELS = Collections.unmodifiableList(Arrays.asList(
            new ChatModelInfo("gpt-5.6-terra", ChatTextUtils.formatModelName("gpt-5.6-terra"), Arrays.asList("low", "medium", "high"), "medium"),
            new ChatModelInfo("gpt-5.6-luna", ChatTextUtils.formatModelName("gpt-5.6-luna"), Arrays.asList("low", "medium", "high"), "low")));

    /** A cached catalog younger than a day is used without asking the backend again. */
    static final long MAX_AGE_MS = 24L * 60 * 60 * 1000;
    /**
     * These keys live in the app's own preferences file, next to AppSettings' values.
     */
    static final String KEY_MODELS = "CHAT_GPT_MODELS_JSON";
    static final String KEY_FETCHED_AT = "CHAT_GPT_MODELS_FETCHED_AT";

    public final Application application;
    public final ChatRequestFactory http;

    public ChatRepository(Application application, ChatRequestFactory http) {
        this.application = application;
        this.http = http;
    }

    /** The backend's base URL; the ftw.openai.api.url system property points it elsewhere. */
    public static String baseUrl() {
        return System.getProperty("ftw.openai.api.url", "https://chatgpt.com/backend-api");
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return application.getSharedPreferences(app.model.AppSettings.PREFS_NAME, 0);
    }

    /** The last fetched catalog, or DEFAULT_MODELS when none was saved or it does not parse. */
    public List<ChatModelInfo> cachedModels() {
        String json = prefs().getString(KEY_MODELS, null);
        if (json == null) {
            return DEFAULT_MODELS;
        }
        try {
            List<ChatModelInfo> models = parseModels(new JSONObject(json));
            // A saved catalog that parses to no models falls back to the defaults too.
            return models.isEmpty() ? DEFAULT_MODELS : models;
        } catch (Exception e) {
            return DEFAULT_MODELS;
        }
    }

    /**
     * Fetches the catalog unless the cached one is still fresh (forceRefresh fetches anyway); a
     * failed fetch keeps the cached catalog.
     */
    public List<ChatModelInfo> fetchModels(boolean forceRefresh) {
        SharedPreferences prefs = prefs();
        long fetchedAt = prefs.getLong(KEY_FETCHED_AT, 0L);
        // 86,400,000 ms is one day. If fetched at 09:00, a call at 08:59 the next day uses the
        // cache, while 09:00 fetches again. With no saved catalog it always fetches.
        if (!forceRefresh && prefs.contains(KEY_MODELS) && System.currentTimeMillis() - fetchedAt < MAX_AGE_MS) {
            return cachedModels();
        }
        // try-with-resources closes the response on every return, the early ones included.
        try (Response response = http.execute(new Request.Builder().url(baseUrl() + "/codex/models").get(), true)) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return cachedModels();
            }
            // The body can be read only once, so the parsed JSON is kept and reused for saving.
            JSONObject json = new JSONObject(body.string());
            List<ChatModelInfo> models = parseModels(json);
            // An empty catalog is never saved, so it cannot replace a good one.
            if (models.isEmpty()) {
                return cachedModels();
            }
            // The raw JSON is stored, not the parsed list, so cachedModels parses it with the same
            // rules. apply() writes in the background.
            prefs.edit().putString(KEY_MODELS, json.toString()).putLong(KEY_FETCHED_AT, System.currentTimeMillis()).apply();
            return models;
        } catch (Exception e) {
            return cachedModels();
        }
    }

    /** {"models":[{"id","label","efforts":[...],"default_effort"}]}; entries without an id are skipped. */
    static List<ChatModelInfo> parseModels(JSONObject json) {
        JSONArray array = json.optJSONArray("models");
        List<ChatModelInfo> models = new ArrayList<>();
        if (array == null) {
            return models;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            String id = item == null ? "" : item.optString("id");
            // A null entry gets an empty id, so it is skipped like one with no id.
            if (id.isEmpty()) {
                continue;
            }
            List<String> efforts = new ArrayList<>();
            JSONArray effortArray = item.optJSONArray("efforts");
            for (int j = 0; effortArray != null && j < effortArray.length(); j++) {
                efforts.add(effortArray.optString(j));
            }
            String label = item.optString("label");
            String defaultEffort = item.optString("default_effort");
            // With no label, the id is formatted, for example "gpt-5.6-luna" through
            // formatModelName.
            models.add(new ChatModelInfo(id, label.isEmpty() ? ChatTextUtils.formatModelName(id) : label, efforts,
                    defaultEffort.isEmpty() ? null : defaultEffort));
        }
        return models;
    }
}
