/*
 * Holds a backup's metadata: schema version, creation time, app build and device details, an
 * encryption label, item counts per kind, and one ManifestEntry per archived file. toJson writes
 * these as a JSON object under the same field names, with a nested counts object and an entries
 * array. describeCounts turns four known counts into one short line for display. Equality and
 * hashing cover every field, including the count map and the entry list.
 */
package app.backup2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Metadata describing a backup: app and device details, item counts and the archived entries.
 */
public final class BackupManifest {

    /** Its kotlinx.serialization companion: the manifest's serializer. */
    public static final BackupManifestSerializer Companion = BackupManifestSerializer.INSTANCE;

    /** Schema version. */
    public final int version;

    public final long createdAt;

    public final int appVersionCode;

    public final String appVersionName;

    public final String applicationId;

    public final String deviceModel;

    public final int androidSdk;

    public final String encryption;

    /**
     * Keyed by item kind; describeCounts reads only habits, transactions, tasks and conversations,
     * while toJson writes every key present.
     */
    public final Map<String, Integer> counts;

    /**
     * Kept in list order, which toJson keeps in its entries array and equals compares position by
     * position.
     */
    public final ArrayList<ManifestEntry> entries;

    public BackupManifest(int version, long createdAt, int appVersionCode, String appVersionName,
            String applicationId, String deviceModel, int androidSdk, String encryption,
            Map<String, Integer> counts, ArrayList<ManifestEntry> entries) {
        this.version = version;
        this.createdAt = createdAt;
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
        this.applicationId = applicationId;
        this.deviceModel = deviceModel;
        this.androidSdk = androidSdk;
        this.encryption = encryption;
        this.counts = counts;
        this.entries = entries;
    }

    /** A short line listing the non-zero counts, or "Settings only" when there are none. */
    public final String describeCounts() {
        // A count becomes a phrase only when it is present and above zero; a missing key, zero or
        // a negative value leaves null in that slot. For example, habits 1 gives "1 habit" and
        // transactions 3 gives "3 transactions".
        Integer habits = counts.get("habits");
        String habitsText = habits != null && habits > 0
                ? habits + " habit" + (habits == 1 ? "" : "s") : null;
        Integer transactions = counts.get("transactions");
        String transactionsText = transactions != null && transactions > 0
                ? transactions + " transaction" + (transactions == 1 ? "" : "s") : null;
        Integer tasks = counts.get("tasks");
        String tasksText = tasks != null && tasks > 0
                ? tasks + " task" + (tasks == 1 ? "" : "s") : null;
        // Conversations are worded as chats, so 2 gives "2 chats".
        Integer conversations = counts.get("conversations");
        String conversationsText = conversations != null && conversations > 0
                ? conversations + " chat" + (conversations == 1 ? "" : "s") : null;
        // The four slots, nulls included, go in fixed order to the T4 helpers, together with a
        // spaced middle dot as separator text.
        String joined = T4.o_2.i0(T4.m_2.E(new String[]{habitsText, transactionsText, tasksText, conversationsText}),
                " \u00b7 ", null, null, null, 62);
        // When p5.j.i0 holds for the joined text, the fixed label "Settings only" is returned
        // instead.
        return p5.j.i0(joined) ? "Settings only" : joined;
    }

    /** Serializes the manifest as indented JSON. */
    public final String toJson() throws JSONException {
        // Scalar fields go in under their own field names; each put returns the same object, which
        // lets the calls chain.
        JSONObject object = new JSONObject().put("version", version).put("createdAt", createdAt)
                .put("appVersionCode", appVersionCode).put("appVersionName", appVersionName)
                .put("applicationId", applicationId).put("deviceModel", deviceModel).put("androidSdk", androidSdk)
                .put("encryption", encryption);
        JSONObject countsObject = new JSONObject();
        // Each count is unboxed with intValue, so the map must not hold a null value.
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            countsObject.put(entry.getKey(), entry.getValue().intValue());
        }
        JSONObject withCounts = object.put("counts", countsObject);
        JSONArray array = new JSONArray();
        for (ManifestEntry entry : entries) {
            // Each entry becomes an object with path, size and sha256 keys, added in list order.
            array.put(new JSONObject().put("path", entry.path).put("size", entry.size).put("sha256", entry.sha256));
        }
        // toString(2) indents each nesting level by two spaces.
        return withCounts.put("entries", array).toString(2);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupManifest)) {
            return false;
        }
        BackupManifest other = (BackupManifest) o;
        // Fields are compared in declaration order; only deviceModel is compared in a way that
        // tolerates null, so the other strings must be non-null.
        return version == other.version && createdAt == other.createdAt && appVersionCode == other.appVersionCode
                && appVersionName.equals(other.appVersionName) && applicationId.equals(other.applicationId)
                && Objects.equals(deviceModel, other.deviceModel) && androidSdk == other.androidSdk
                && encryption.equals(other.encryption) && counts.equals(other.counts)
                && entries.equals(other.entries);
    }

    @Override
    public final int hashCode() {
        // Folds the same ten fields that equals compares with a multiplier of 31, so equal
        // manifests get equal hashes.
        int result = Integer.hashCode(version);
        result = result * 31 + Long.hashCode(createdAt);
        result = result * 31 + Integer.hashCode(appVersionCode);
        result = result * 31 + appVersionName.hashCode();
        result = result * 31 + applicationId.hashCode();
        result = result * 31 + deviceModel.hashCode();
        result = result * 31 + Integer.hashCode(androidSdk);
        result = result * 31 + encryption.hashCode();
        result = result * 31 + counts.hashCode();
        return result * 31 + entries.hashCode();
    }

    @Override
    public final String toString() {
        return "BackupManifest(version=" + version + ", createdAt=" + createdAt + ", appVersionCode=" + appVersionCode
                + ", appVersionName=" + appVersionName + ", applicationId=" + applicationId + ", deviceModel="
                + deviceModel + ", androidSdk=" + androidSdk + ", encryption=" + encryption + ", counts=" + counts
                + ", entries=" + entries + ")";
    }
}
