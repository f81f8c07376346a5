/*
 * Deletes one Drive file by id with an empty-bodied DELETE request, closing the response because
 * its body is unused.
 */
package drive

import okhttp3.Request
import okhttp3.internal.EMPTY_REQUEST

class FileDelete(private val fileId: String, private val api: DriveService) {

    suspend operator fun invoke() {
        val requestBuilder = Request.Builder().url(DriveService.baseUrl() + "/drive/v3/files/" + fileId).method("DELETE", EMPTY_REQUEST)
        api.sendAuthorized(requestBuilder).close()
    }
}
