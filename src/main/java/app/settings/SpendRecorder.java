/*
 * A one-argument callback that writes a number into AppSettings.prefs and then adds 1 to counter.
 * Kind 0 appends a dated entry to the JSON array stored under savingsEntriesKey. Kinds 1, 2 and 3
 * overwrite tertiaryAmountKey, primaryAmountKey and secondaryAmountKey respectively, and any other
 * kind overwrites savingsGoalKey. Each overwrite stores the double's raw bits as a long.
 * GoalAction creates recorders with kinds 1 to 4.
 */
package app.settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.AppSettings;

public final class SpendRecorder implements g5.c_2 {
    public final int kind;
    public final AppSettings settings;
    public final M.b0_2 counter;

    public SpendRecorder(AppSettings prefs, M.b0_2 count, int i) {
        this.kind = i;
        this.settings = prefs;
        this.counter = count;
    }

    @Override
    public final Object k(Object obj) {
        try {
            JSONArray infoArr;
            switch (this.kind) {
                case 0:
                    AppSettings appSettings = this.settings;
                    double d = ((Number) obj).doubleValue();
                    // Zero and negative amounts are skipped, with no write and no counter
                    // increment. NaN passes, because !(NaN <= 0.0) is true.
                    if (!(d <= 0.0)) {
                        // The timestamp uses the device's default time zone and carries no offset,
                        // and Locale.US keeps the digits ASCII.
                        JSONObject entry = new JSONObject().put("amount", d).put("date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
                        try {
                            // A missing key reads as "[]". Any failure to read or parse falls back
                            // to an empty array, so the write below then replaces the stored text
                            // with just the new entry.
                            String string = appSettings.prefs.getString(appSettings.savingsEntriesKey, "[]");
                            infoArr = new JSONArray(String.valueOf(string));
                        } catch (Throwable e) {
                            infoArr = new JSONArray();
                        }
                        infoArr.put(entry);
                        String json = infoArr.toString();
                        h5.i.d(json, "toString(...)");
                        androidx.health.platform.client.proto.Y_2.y(appSettings.prefs.edit(), appSettings.savingsEntriesKey, json);
                        // The counter is bumped only after the write; for example, 3 becomes 4.
                        this.counter.setValue(((Number) this.counter.getValue()).intValue() + 1);
                    }
                    break;
                case 1:
                    double d2 = ((Number) obj).doubleValue();
                    AppSettings appSettings2 = this.settings;
                    // Kinds 1 to 3 and the default accept any value, including zero or negative.
                    // Readers must use Double.longBitsToDouble; for example, 1.0 is stored as
                    // 0x3FF0000000000000.
                    appSettings2.prefs.edit().putLong(appSettings2.tertiaryAmountKey, Double.doubleToRawLongBits(d2)).apply();
                    this.counter.setValue(((Number) this.counter.getValue()).intValue() + 1);
                    break;
                case 2:
                    double d3 = ((Number) obj).doubleValue();
                    AppSettings appSettings3 = this.settings;
                    appSettings3.prefs.edit().putLong(appSettings3.primaryAmountKey, Double.doubleToRawLongBits(d3)).apply();
                    this.counter.setValue(((Number) this.counter.getValue()).intValue() + 1);
                    break;
                case 3:
                    double d4 = ((Number) obj).doubleValue();
                    AppSettings appSettings4 = this.settings;
                    appSettings4.prefs.edit().putLong(appSettings4.secondaryAmountKey, Double.doubleToRawLongBits(d4)).apply();
                    this.counter.setValue(((Number) this.counter.getValue()).intValue() + 1);
                    break;
                default:
                    double d5 = ((Number) obj).doubleValue();
                    AppSettings appSettings5 = this.settings;
                    appSettings5.prefs.edit().putLong(appSettings5.savingsGoalKey, Double.doubleToRawLongBits(d5)).apply();
                    this.counter.setValue(((Number) this.counter.getValue()).intValue() + 1);
                    break;
            }
            return S4.p_2.a;
        } catch (Throwable thrown) {
            // Every throwable, including a JSONException from put, leaves through rethrow with its
            // original type.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions such as JSONException pass through unwrapped
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime. The original throwable is
        // thrown as is, and the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
