/*
 * Lists backup files kept in the Drive app-data space: it builds a search URL, sends it through
 * the shared service, turns each JSON entry into a file record and keeps entries belonging to this
 * app.
 */
package drive

import okhttp3.Request
import util.readBodyString
import org.json.JSONArray
import org.json.JSONObject

class BackupList(private val api: DriveService) {

    suspend operator fun invoke(): List<DriveFile> {
        val escaped = "name contains 'ftw-backup' and trashed = false"
        // Results are sorted newest first, so callers can rely on list order.
        val query = DriveService.baseUrl() + "/drive/v3/files?spaces=appDataFolder" + "&q=${api.urlEncode(escaped)}" + "&orderBy=${api.urlEncode("createdTime desc")}" + "&pageSize=30" + "&fields=${api.urlEncode("files(id,name,size,createdTime,appProperties),nextPageToken")}"
        val requestBuilder = Request.Builder().url(query).method("GET", null)
        // A body without a files array gives an empty list.
        return api.sendAuthorized(requestBuilder).use { resp ->
            val arr = JSONObject(readBodyString(resp)).optJSONArray("files") ?: JSONArray()
            // Files without an owning application id are kept as well.
            (0 until arr.length()).map { arr.getJSONObject(it) }.map { api.parseFileInfo(it) }
                .filter { it.applicationId == null || it.applicationId == "com.example.ftw" }
        }
    }
}
