/*
 * Uploads zip files to Google Drive's app data folder through resumable upload sessions, using
 * OkHttp. createUploadSession sends the file metadata and returns the session URI from the
 * Location header. The caller can then send an empty PUT to that URI, either through
 * getUploadOffset to learn how many bytes were stored, or through fetchUploadedFile to read the
 * finished file's metadata, which parseFileInfo turns into a DriveFile. Only session creation goes
 * through sendAuthorized, which adds a bearer token and retries once after a 401; the session
 * queries send no Authorization header.
 */
package drive

import app.chat.ui.AppUtils
import util.executeSerialized
import util.readBodyString
import drive.auth.DriveAuthorizer
import drive.DriveAuthException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DriveService(
    internal val httpClient: OkHttpClient,
    private val authorizer: DriveAuthorizer
) {
    companion object {
        private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

        /** Drive's base address; the ftw.drive.url system property points it elsewhere (a local stand-in). */
        @JvmStatic
        fun baseUrl(): String = System.getProperty("ftw.drive.url") ?: "https://www.googleapis.com"
    }

    /**
     * The metadata places the file in appDataFolder and tags it with fixed appProperties, two of
     * which parseFileInfo reads back. The zip type and byte count go in X-Upload headers. Errors
     * from sendAuthorized propagate unchanged.
     */
    public suspend fun createUploadSession(fileName: String, contentLength: Long): String {
        val body = JSONObject()
            .put("name", fileName)
            .put("parents", JSONArray().put("appDataFolder"))
            .put("mimeType", "application/zip")
            .put(
                "appProperties",
                JSONObject()
                    .put("schema", "1")
                    .put("appVersionCode", "214868865")
                    .put("appVersionName", "0.0.40")
                    .put("applicationId", "com.example.ftw")
            )
        val requestBuilder = Request.Builder()
            .url(
                baseUrl() + "/upload/drive/v3/files?uploadType=resumable&fields=" +
                    urlEncode("id,name,size,createdTime,appProperties")
            )
            .method(
                "POST",
                body.toString().toRequestBody(jsonMediaType)
            )
            .header("X-Upload-Content-Type", "application/zip")
            .header("X-Upload-Content-Length", contentLength.toString())
        // The resumable session URI is returned in the Location header
        return sendAuthorized(requestBuilder).use { response ->
            response.header("Location")?.let { location ->
                return@use location
            }
            // use closes the response before this exception leaves the block.
            throw DriveApiException(response.code, "Drive did not return an upload session", null)
        }
    }

    /**
     * Returns null for any non-2xx status, including 308 while the upload is still incomplete.
     * runCatching also turns network, JSON or parse failures into null.
     */
    public suspend fun fetchUploadedFile(uploadUrl: String, expectedLength: Long): DriveFile? {
        return runCatching {
            // Empty PUT with an open range asks the session for its current state
            val request = Request.Builder()
                .url(uploadUrl)
                .method("PUT", ByteArray(0).toRequestBody())
                .header("Content-Range", "bytes */$expectedLength")
                .build()
            httpClient.newCall(request)
                .executeSerialized().use { response ->
                    if (!response.isSuccessful) { return@use null }
                    parseFileInfo(JSONObject(readBodyString(response)))
                }
        }.getOrNull()
    }

    public suspend fun getUploadOffset(uploadUrl: String, expectedLength: Long): Long? =
        runCatching {
            val request = Request.Builder()
                .url(uploadUrl)
                .method("PUT", ByteArray(0).toRequestBody())
                .header("Content-Range", "bytes */$expectedLength")
                .build()
            httpClient.newCall(request).executeSerialized().use { response ->
                when {
                    // A success status means the whole file is stored, so the full length counts
                    // as the offset.
                    response.isSuccessful -> expectedLength
                    // 308 means incomplete; Range holds the last received byte
                    response.code == 308 -> {
                        val range = response.header("Range")
                        // With "bytes=0-1048575", end is 1048575 and the next byte to send is
                        // 1048576. A missing Range header, or one without a dash or number, means
                        // nothing was stored, so the result is 0.
                        val end = range?.substringAfter('-', "")?.toLongOrNull()
                        if (range == null || end == null) 0L else end + 1L
                    }
                    else -> null
                }
            }
        }.getOrNull()

    /**
     * A missing id makes getString throw. A size that is absent or not a number becomes 0. A
     * createdTime that is absent or cannot be parsed becomes 0 epoch millis. Blank appVersionName
     * or applicationId values become null.
     */
    internal fun parseFileInfo(json: JSONObject): DriveFile {
        val appProperties = json.optJSONObject("appProperties")
        return DriveFile(
            json.getString("id"),
            json.optString("name"),
            json.optString("size").toLongOrNull() ?: 0L,
            runCatching {
                // The pattern expects milliseconds and an XXX offset such as Z. A timestamp
                // without milliseconds fails and falls back to 0.
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                    Locale.US
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .parse(json.optString("createdTime"))
                    ?.time
                    ?: 0L
            }.getOrDefault(0L),
            appProperties?.optString("appVersionName")?.takeUnless {
                it.isBlank()
            },
            appProperties?.optString("applicationId")?.takeUnless {
                it.isBlank()
            }
        )
    }

    /**
     * Form encoding turns the commas in the fields list into %2C.
     */
    internal fun urlEncode(value: String): String =
        URLEncoder.encode(value, Charsets.UTF_8.name())

    // Sends with a bearer token; on 401 the token is cleared and the request retried once
    internal suspend fun sendAuthorized(builder: Request.Builder): Response {
        // A null token fails before any request is sent.
        var token = authorizer.getAccessToken()
            ?: throw DriveAuthException("Not signed in to Google Drive")
        builder.header("Authorization", "Bearer $token")
        var response = httpClient.newCall(builder.build()).executeSerialized()
        if (response.code != 401) {
            // The successful response is returned open, so the caller must close it.
            if (response.isSuccessful) { return response }
            // The body is read before close, because after closing it can no longer be read. The
            // status code stays available for the error.
            val body = readBodyString(response)
            response.close()
            throw AppUtils.parseDriveError(body, response.code)
        }
        response.close()
        // The rejected token is handed to clearToken before another token is requested.
        authorizer.clearToken(token)
        token = authorizer.getAccessToken()
            ?: throw DriveAuthException("Google Drive access expired. Connect again.")
        // header() replaces the earlier Authorization value rather than adding a second one.
        builder.header("Authorization", "Bearer $token")
        response = httpClient.newCall(builder.build()).executeSerialized()
        // There is no further retry. Another 401 or any other failure is thrown as a parsed Drive
        // error.
        if (response.isSuccessful) { return response }
        val body = readBodyString(response)
        response.close()
        throw AppUtils.parseDriveError(body, response.code)
    }
}
