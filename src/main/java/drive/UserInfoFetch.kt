/*
 * Fetches the authorized account's email and display name from the Drive about endpoint,
 * requesting only those fields.
 */
package drive

import okhttp3.Request
import util.readBodyString
import org.json.JSONObject

class UserInfoFetch(private val api: DriveService) {

    suspend operator fun invoke(): DriveAccount = api.sendAuthorized(Request.Builder().url(DriveService.baseUrl() + "/drive/v3/about?fields=${api.urlEncode("user(emailAddress,displayName)")}").method("GET", null)).use {
        val obj = JSONObject(readBodyString(it)).getJSONObject("user")
        // A blank display name becomes null, while a missing email yields an empty string through
        // optString.
        val email = obj.optString("emailAddress"); val name = obj.optString("displayName"); DriveAccount(email, if (name.isBlank()) null else name)
    }
}
