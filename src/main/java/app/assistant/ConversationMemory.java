/*
 * Keeps one conversation day of user and assistant messages, stored as JSON text with a day key
 * and an array of user/assistant pairs. load works out the current day, which starts at 06:00
 * local time, and returns the stored messages only when the saved day matches; otherwise it saves
 * an empty day and returns that. addTurn loads, appends one pair, trims the list to the size
 * limits and saves. save serialises the pairs and passes the text to store. addTurn and load hold
 * the static lock, and save is reached from them while it is held.
 */
package app.assistant;

import builders.ListBuilder;
import app.codex.ChatMessage;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.chat.ui.FtwRootHelper;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.habits.MultiCaseLambda;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result.Failure;
import kotlin.text.StringsKt;

public final class ConversationMemory {

    // Guards every read and write of the stored conversation.
    public static final Object lock = new Object();

    /**
     * load takes the current time and time zone from these functions on every call.
     */
    public final Function0 clock = CurrentTimeMillisRef.INSTANCE;
    public final Function0 zoneProvider = TimeZoneDefaultRef.INSTANCE;
    /**
     * When null, load reads the last serialised text kept in cached instead.
     */
    public final ConversationSource storageSource;
    public final Function1 store;
    /**
     * The last text written by save, used by load whenever storageSource is null.
     */
    public String cached;

    public ConversationMemory(ConversationSource conversationSource, MultiCaseLambda store) {
        this.storageSource = conversationSource;
        this.store = store;
        this.cached = "";
    }

    /**
     * A turn for a day other than the current one is dropped, so a reply that finishes after 06:00
     * does not land in the new day.
     */
    public final void addTurn(long day, String user, String assistant) {
        synchronized (lock) {
            DaySnapshot snapshot = this.load();
            if (snapshot.day == day) {
                ArrayList turns = (ArrayList) CollectionsKt.toMutableList((Collection) snapshot.messages);
                // Each message is cut to 2000 characters, the same cut load applies.
                turns.add(new ChatMessage("user", StringsKt.take(user, 2000)));
                turns.add(new ChatMessage("assistant", StringsKt.take(assistant, 2000)));
                int totalLength = 0;
                for (Object message : turns) {
                    totalLength += ((ChatMessage) message).getText().length();
                }
                // Drop the oldest user/assistant pairs until both limits are met.
                while (turns.size() > 200 || totalLength > 48000) {
                    // Removing two from the front keeps the list in user/assistant pairs, which
                    // save relies on; with 200 stored messages, a new pair makes 202 and one old
                    // pair goes.
                    totalLength = totalLength - ((ChatMessage) turns.remove(0)).getText().length() - ((ChatMessage) turns.remove(0)).getText().length();
                }
                this.save(day, turns);
            }
        }
    }

    /**
     * Returns the current day's messages, or saves an empty record and returns an empty list when
     * the stored text is missing, unparsable or belongs to another day.
     */
    public final DaySnapshot load() {
        DaySnapshot snapshot;
        synchronized (lock) {
            long now = ((Number) this.clock.invoke()).longValue();
            TimeZone zone = (TimeZone) this.zoneProvider.invoke();
            Calendar calendar = Calendar.getInstance(zone);
            calendar.setTimeInMillis(now);
            // A conversation day starts at 06:00 local time.
            if (calendar.get(11) < 6) {
                calendar.add(6, -1);
            }
            calendar.set(11, 6);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            // Calendar field 11 is HOUR_OF_DAY and 6 is DAY_OF_YEAR, so 03:30 maps to 06:00 of the
            // previous day and 07:00 to 06:00 of the same day; that millisecond value is the day
            // key.
            long day = calendar.getTimeInMillis();
            Object parsed;
            // Any parse failure becomes a failure result instead of propagating, so unreadable
            // stored text simply starts an empty day.
            try {
                ConversationSource source = this.storageSource;
                String json = source != null ? (String) source.invoke() : this.cached;
                parsed = new JSONObject(json);
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            JSONObject object = (JSONObject) (parsed instanceof Failure ? null : parsed);
            if (object != null && object.optLong("day") == day) {
                // A record without a turns array yields an empty list, and entries that are not
                // objects are skipped.
                JSONArray jSONArray = object.optJSONArray("turns");
                if (jSONArray == null) {
                    jSONArray = new JSONArray();
                }
                ListBuilder messages = FtwRootHelper.createBuffer();
                int length = jSONArray.length();
                for (int index = 0; index < length; index++) {
                    JSONObject jSONObject = jSONArray.optJSONObject(index);
                    if (jSONObject != null) {
                        // optString falls back to a default for a missing key, so each stored
                        // entry always adds one user and one assistant message.
                        String user = jSONObject.optString("user");
                        messages.add(new ChatMessage("user", StringsKt.take(user, 2000)));
                        String str = jSONObject.optString("assistant");
                        messages.add(new ChatMessage("assistant", StringsKt.take(str, 2000)));
                    }
                }
                snapshot = new DaySnapshot(day, FtwRootHelper.releaseOrEmpty(messages));
            } else {
                EmptyList messages = EmptyList.INSTANCE;
                // Overwriting the stale record here is what rolls storage over to the new day.
                this.save(day, messages);
                snapshot = new DaySnapshot(day, messages);
            }
        }
        return snapshot;
    }

    /**
     * Writes the messages as pairs from chunked(2); the list must have an even length, since a
     * trailing single message would make a chunk with no second element.
     */
    public final void save(long day, List messages) {
        try {
            JSONArray array = new JSONArray();
            for (List pair : (List<List>) CollectionsKt.chunked(messages, 2)) {
                array.put(new JSONObject().put("user", ((ChatMessage) pair.get(0)).getText()).put("assistant", ((ChatMessage) pair.get(1)).getText()));
            }
            String serialized = new JSONObject().put("day", day).put("turns", array).toString();
            // cached is updated before store runs, so it holds the new text even if store throws.
            this.cached = serialized;
            this.store.invoke(serialized);
        } catch (Throwable undeclared) {
            // Checked exceptions such as JSONException leave unchanged and unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
