/*
 * Reads a JSON settings payload and writes its entries into one SharedPreferences file.
 * isExcludedKey filters keys through a set of exact names and a list of prefixes. restoreSettings
 * applies each remaining entry according to its type tag, using one editor that is committed at
 * the end. Keys absent from the payload, and excluded keys, keep their current values because the
 * editor is never cleared.
 */
package app.backup2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Restores the user's shared-prefs settings from a backup. Each entry carries a key, a type tag and a value;
 * keys on the exclusion lists below are skipped.
 */
public abstract class SettingsBackup {

    public static final Set<String> BUDGET_KEYS = T4.m_2.K(new String[]{"BUDGET_INCOME", "BUDGET_INVESTMENT", "BUDGET_RENT", "SAVINGS_GOAL"});

    /**
     * Each of these is tested against a key through p5.q_2.U in isExcludedKey.
     */
    public static final List<String> EXCLUDED_KEY_PREFIXES = T4.p_2.L(new String[]{"PERMISSION_ASKED_AT_", "TIP_LAST_SHOWN_"});

    /**
     * Exact names are checked before the prefix list; a key found here is excluded without further
     * tests.
     */
    public static final Set<String> EXCLUDED_KEYS = T4.m_2.K(new String[]{"FIRST_OPEN", "FIRST_OPEN_TIME", "ONBOARDING_DONE", "ONBOARDING_STEP", "CHAT_GPT_PERSONA_ONBOARDING_DONE", "MONEY_LOG_DIRECTORY_URI", "CONFIG_FILE_LAST_MODIFIED", "CONFIG_FILE_ROOT_URI", "BUDGET_FILE_LAST_MODIFIED", "BUDGET_FILE_ROOT_URI", "HABIT_FILE_LAST_MODIFIED", "HABIT_FILE_ROOT_URI", "PENDING_MONEY_TRANSACTIONS_JSON", "PROCESSED_MONEY_TRANSACTIONS_JSON", "EXCHANGE_RATES_JSON", "EXCHANGE_RATES_LAST_UPDATED", "SCREEN_TIME_LAST_UPDATED", "LAUNCHER_RECREATE_TIMESTAMP", "DEEP_MODE_ACTIVE", "DEEP_MODE_STARTED_AT", "URL_TITLE_CACHE", "SHOWN_ON_DAY_OF_YEAR", "TIP_INDEX", "DRIVE_ACCOUNT_EMAIL", "DRIVE_AUTH_PENDING_JSON", "HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE", "BACKUP_DAILY_ENABLED", "BACKUP_STATUS", "BACKUP_PROGRESS_PERCENT", "BACKUP_LAST_AT", "BACKUP_LAST_SIZE_BYTES", "BACKUP_LAST_ERROR", "BACKUP_LAST_CONTENT_HASH", "BACKUP_LAST_DRIVE_FILE_ID", "BACKUP_LAST_SUCCESS_DAY", "PENDING_MESSAGE_CHECK"});

    /**
     * Returns true once the key is in EXCLUDED_KEYS, or once p5.q_2.U, called with false as its
     * third argument, holds for some prefix. For example, "FIRST_OPEN" returns true at the first
     * check.
     */
    public static boolean isExcludedKey(String key) {
        if (!EXCLUDED_KEYS.contains(key)) {
            List<String> list = EXCLUDED_KEY_PREFIXES;
            if (list == null || !list.isEmpty()) {
                for (String str : list) {
                    if (p5.q_2.U(key, str, false)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /** Applies the serialized settings to the device's shared prefs. Unknown or excluded keys are skipped. */
    public static void restoreSettings(Context context, String json) throws BackupFormatException, JSONException {
        JSONObject jSONObject = new JSONObject(json);
        // A missing version counts as 0 and passes; only a number above 1 is refused, and that
        // happens before any setting is touched.
        if (jSONObject.optInt("version", 0) > 1) {
            throw new BackupFormatException("This backup's settings were written by a newer version of FTW.", 0);
        }
        JSONArray optJSONArray2 = jSONObject.optJSONArray("entries");
        // Without an entries array, the method returns before the prefs are fetched or any edit is
        // made.
        if (optJSONArray2 == null) {
            return;
        }
        // Mode 0 is private mode; all edits are queued on one editor, so the whole restore takes
        // effect at commit.
        SharedPreferences sharedPreferencesI = context.getApplicationContext().getSharedPreferences("com.example.ftw", 0);
        SharedPreferences.Editor editorEdit = sharedPreferencesI.edit();
        int length = optJSONArray2.length();
        for (int i = 0; i < length; i++) {
            // Array items that are not JSON objects are skipped.
            JSONObject jSONObjectOptJSONObject = optJSONArray2.optJSONObject(i);
            if (jSONObjectOptJSONObject != null) {
                // optString gives "" for a missing key; a key for which p5.j.i0 holds is dropped,
                // and so is any excluded key.
                String strOptString = jSONObjectOptJSONObject.optString("k");
                boolean zI0 = p5.j.i0(strOptString);
                if (zI0) {
                    strOptString = null;
                }
                if (strOptString != null && !isExcludedKey(strOptString)) {
                    // A missing type tag yields "", which matches no case, so such an entry is
                    // skipped just like one with an unknown tag.
                    String strOptString2 = jSONObjectOptJSONObject.optString("t");
                    Object objOpt = jSONObjectOptJSONObject.opt("v");
                    // Entries without a v value are skipped.
                    if (objOpt != null) {
                        switch (strOptString2) {
                            case "boolean":
                                // parseBoolean returns true only for the text true in any letter
                                // case, so "yes" or "1" is stored as false.
                                editorEdit.putBoolean(strOptString, Boolean.parseBoolean(objOpt.toString()));
                                break;
                            // SharedPreferences has no double type, so this tag stores its value
                            // as a long through p5.q_2.X; a null result leaves the key unchanged.
                            case "double_bits":
                                Number numX = p5.q_2.X(objOpt.toString());
                                if (numX != null) {
                                    editorEdit.putLong(strOptString, numX.longValue());
                                    break;
                                } else {
                                    break;
                                }
                            case "float":
                                String string = objOpt.toString();
                                Float fValueOf = null;
                                // p5.p_2.L screens the text first; a NumberFormatException from
                                // parseFloat is swallowed and the entry is skipped.
                                try {
                                    fValueOf = p5.p_2.L(string) ? Float.valueOf(Float.parseFloat(string)) : null;
                                } catch (NumberFormatException unused) {
                                }
                                if (fValueOf != null) {
                                    editorEdit.putFloat(strOptString, fValueOf.floatValue());
                                    break;
                                } else {
                                    break;
                                }
                            case "int":
                                // A null from p5.q_2.V skips the entry; otherwise the intValue is
                                // stored.
                                Number numV = p5.q_2.V(objOpt.toString());
                                if (numV != null) {
                                    editorEdit.putInt(strOptString, numV.intValue());
                                    break;
                                } else {
                                    break;
                                }
                            case "long":
                                // A null from p5.q_2.X skips the entry; otherwise the longValue is
                                // stored.
                                Number numX2 = p5.q_2.X(objOpt.toString());
                                if (numX2 != null) {
                                    editorEdit.putLong(strOptString, numX2.longValue());
                                    break;
                                } else {
                                    break;
                                }
                            case "string":
                                // Any value is stored as its text form, so the number 5 becomes
                                // "5".
                                editorEdit.putString(strOptString, objOpt.toString());
                                break;
                            case "string_set":
                                // Only a JSON array is accepted; any other value skips the entry.
                                JSONArray jSONArray = objOpt instanceof JSONArray ? (JSONArray) objOpt : null;
                                if (jSONArray == null) {
                                    break;
                                } else {
                                    m5.b_2 rangeUntil = T1.G_2.G(0, jSONArray.length());
                                    ArrayList arrayList = new ArrayList();
                                    m5.c_2 it = rangeUntil.iterator();
                                    // Walks the indices of the range built from 0 and the array
                                    // length, leaving out items for which p5.j.i0 holds.
                                    while (it.k) {
                                        String strOptString3 = jSONArray.optString(it.a());
                                        if (p5.j.i0(strOptString3)) {
                                            strOptString3 = null;
                                        }
                                        if (strOptString3 != null) {
                                            arrayList.add(strOptString3);
                                        }
                                    }
                                    // The kept strings pass through T4.o_2.D0 before they are
                                    // stored under the key.
                                    editorEdit.putStringSet(strOptString, T4.o_2.D0(arrayList));
                                    break;
                                }
                        }
                    }
                }
            }
        }
        // commit writes every queued edit to storage synchronously before it returns.
        editorEdit.commit();
    }
}
