package app.chat.transcript;

import app.codex.TranscriptItem;

import org.json.JSONException;
import org.json.JSONObject;

/** One transcript entry read back from a saved chat, kept as the JSON text it was saved as. */
public final class TranscriptLine implements TranscriptItem {
    public final String json;

    public TranscriptLine(String json) {
        this.json = json;
    }

    @Override
    public JSONObject toJson() {
        try {
            // Parsing again on each call gives every caller a new object, which it can change
            // without touching json.
            return new JSONObject(json);
        } catch (JSONException e) {
            // Saved text that is not a JSON object surfaces as an unchecked error, because toJson
            // declares no checked exception.
            throw new IllegalStateException(e);
        }
    }
}
