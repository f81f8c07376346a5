/*
 * Uploads a file to a Drive resumable session in PUT requests of up to 4 MiB, taking each next
 * offset from the Range header of a 308 reply. A transport failure asks the session for its stored
 * offset and resumes from there. A 308 that does not advance the offset counts as a stall, and too
 * many stalls end the upload with DriveApiException. Progress stays capped at 99 until the final
 * file is parsed, then reports 100.
 */
package drive

import app.filter.SwitchLambda
import app.http.HttpCall
import app.net.RequestBuilder
import app.net.Response
import app.chat.ui.AppUtils.parseDriveError
import app.util.await
import app.util.readString
import java.io.File
import java.io.IOException
import org.json.JSONObject

/** Uploads [file] through a resumable upload session in chunks and reports progress as a percentage. */
internal class ResumableUpload(
    private val file: File,
    private val driveService: DriveUploader,
    private val uploadUri: String,
    private val progressListener: (Int) -> Unit
) {
    suspend fun upload(): DriveFile {
        val totalSize = file.length()
        val uploadUrl = driveService.createUploadSession(uploadUri, totalSize)
        var uploaded = 0L

        var finished: DriveFile? = null
        var consecutiveServerErrors = 0
        var transportErrorRetries = 0
        var attemptError: IOException? = null
        // Passes without progress count; the upload is abandoned after 64 such passes in a row.
        var guard = 0
        while (finished == null) {
            if (guard++ > 64) throw DriveApiException(0, "Upload made no progress", null)
            if (uploaded >= totalSize && totalSize > 0L) {
                finished = driveService.fetchUploadedFile(uploadUrl, totalSize)
                    ?: throw DriveApiException(0, "Upload finished but Drive returned no file", null)
                break
            }
            // At most 4 MiB per request.
            val chunk = minOf(totalSize - uploaded, 4194304L)
            val request = RequestBuilder().url(uploadUrl)
                .method("PUT", ZipFileBody(file, uploaded, chunk))
                .header("Content-Range", contentRange(uploaded, chunk, totalSize))
                .build()
            val response: Response? = try {
                HttpCall(driveService.httpClient, request).await()
            } catch (e: IOException) {
                attemptError = e
                null
            }
            if (response == null) {
                // The retry counter is never reset, so the fourth transport failure in the whole
                // upload rethrows the caught IOException.
                if (transportErrorRetries >= 3) throw attemptError!!
                transportErrorRetries++
                uploaded = driveService.getUploadOffset(uploadUrl, totalSize) ?: throw attemptError!!
                continue
            }
            response.use {
                if (response.isSuccessful) {
                    finished = driveService.parseFileInfo(JSONObject(response.readString()))
                } else if (response.code == 308) {
                    val nextByte =
                        response.header("Range")?.let { r -> r.substringAfterLast('-', "").toLongOrNull()?.let { it + 1 } }
                    if (nextByte != null && nextByte > uploaded) {
                        consecutiveServerErrors = 0
                        guard = 0
                        uploaded = nextByte
                        // For example, 4194304 of 10000000 bytes reports 41.
                        progressListener.invoke((uploaded * 100 / totalSize.coerceAtLeast(1L)).toInt().coerceIn(0, 99))
                    } else if (consecutiveServerErrors++ >= 3) {
                        throw DriveApiException(308, "Drive stopped accepting the upload", null)
                    }
                } else {
                    throw parseDriveError(response.readString(), response.code)
                }
            }
        }
        progressListener.invoke(100)
        return requireNotNull(finished) { "Upload loop exited without a Drive file" }
    }

    /**
     * The end of the range is inclusive, so offset 0, length 4194304 and total 10000000 give
     * "bytes 0-4194303/10000000".
     */
    private fun contentRange(offset: Long, length: Long, total: Long): String =
        if (total == 0L) "bytes */0" else "bytes $offset-${offset + length - 1}/$total"
}
