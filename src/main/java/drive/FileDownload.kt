/*
 * Downloads a Drive file's raw content, selected by alt=media, into the given target file and
 * returns that file.
 */
package drive

import okhttp3.Request
import app.launcher.search.copyStream
import java.io.File

class FileDownload(private val fileId: String, private val api: DriveService, private val target: File) {

    suspend operator fun invoke(): File = api.sendAuthorized(Request.Builder().url(DriveService.baseUrl() + "/drive/v3/files/$fileId?alt=media").method("GET", null)).use { resp ->
        val drain = resp.body ?: throw DriveApiException(resp.code, "Drive returned an empty body for $fileId", null)
        val input = drain.source().inputStream()
        // Both streams are closed when copying ends, even if it throws.
        target.outputStream().use { sink -> input.use { input.copyStream(sink) } }
        target
    }
}
