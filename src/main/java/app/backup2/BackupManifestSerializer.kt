/*
 * Connects the manifest to kotlinx.serialization through org.json. Decoding takes the whole JSON
 * tree from the decoder, re-reads it as a JSONObject, and builds the counts map, the entry list
 * and the scalar fields. Encoding parses the manifest's own toJson string and writes that tree.
 */
package app.backup2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

/**
 * kotlinx.serialization's serializer of [BackupManifest] (the class's Companion, where
 * Json.decodeFromString finds it): reads and writes the manifest in the form [BackupManifest.toJson]
 * writes. Keys it doesn't know are left alone; a missing field fails the decode.
 */
object BackupManifestSerializer : KSerializer<BackupManifest> {
    /**
     * Borrows the descriptor of a plain JSON object, so the format treats the manifest as a
     * free-form object.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    fun serializer(): KSerializer<BackupManifest> = this

    override fun deserialize(decoder: Decoder): BackupManifest {
        // The decoder is cast to JsonDecoder, so decoding works only through a Json format
        // instance.
        val json = JSONObject((decoder as JsonDecoder).decodeJsonElement().toString())
        val countsJson = json.getJSONObject("counts")
        val counts = LinkedHashMap<String, Int>()
        // counts keeps keys in the order keys() yields them, because it is a LinkedHashMap.
        for (key in countsJson.keys()) counts[key] = countsJson.getInt(key)
        val entriesJson = json.getJSONArray("entries")
        val entries = ArrayList<ManifestEntry>()
        for (i in 0 until entriesJson.length()) {
            val entry = entriesJson.getJSONObject(i)
            // ManifestEntry takes size first, then path, then the sha256 string.
            entries.add(ManifestEntry(entry.getLong("size"), entry.getString("path"), entry.getString("sha256")))
        }
        // isNull is true for both a JSON null and an absent key, so a manifest without deviceModel
        // still decodes, with null.
        return BackupManifest(
            json.getInt("version"), json.getLong("createdAt"), json.getInt("appVersionCode"),
            json.getString("appVersionName"), json.getString("applicationId"),
            if (json.isNull("deviceModel")) null else json.getString("deviceModel"), json.getInt("androidSdk"),
            json.getString("encryption"), counts, entries,
        )
    }

    override fun serialize(encoder: Encoder, value: BackupManifest) {
        // Writing goes through toJson, so any field added there appears in the encoded output
        // without changes here.
        encoder.encodeSerializableValue(JsonElement.serializer(), Json.parseToJsonElement(value.toJson()))
    }
}
