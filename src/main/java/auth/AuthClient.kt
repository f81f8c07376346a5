/*
 * Obtains and renews OAuth tokens from the token endpoint under oauth.authBaseUrl().
 * runAuthorization waits for the callback code from the session's local server and passes it to
 * exchangeCode. exchangeCode posts a form-encoded authorization-code grant that carries the PKCE
 * verifier. refreshTokens posts a JSON refresh grant instead. Both requests go through the
 * injected OkHttpClient and parse a successful body with parseTokens.
 */
package auth

import androidx.health.platform.client.proto.InvalidProtocolBufferException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import util.executeSerialized
import util.readBodyString

class AuthClient(val client: OkHttpClient) {

    suspend fun runAuthorization(session: AuthSession, timeoutMinutes: Long): TokenResponse {
        // Waits for the authorization code on the local callback server, off the caller's thread
        val code = withContext(Dispatchers.IO) { session.server.awaitCallbackCode(timeoutMinutes, session.state) }
        return exchangeCode(code, session.verifier, session.redirectUri)
    }
    suspend fun exchangeCode(code: String, verifier: String, redirectUri: String): TokenResponse {
        // Each value is URL-encoded on its own, so an & or = inside the code or redirect URI
        // cannot split the form into extra fields.
        val form = "grant_type=authorization_code" +
            "&code=${urlEncode(code)}" +
            "&redirect_uri=${urlEncode(redirectUri)}" +
            "&client_id=${urlEncode(OPENAI_CLIENT_ID)}" +
            "&code_verifier=${urlEncode(verifier)}"
        val request = Request.Builder()
            .url(TOKEN_ENDPOINT)
            .method("POST", form.toRequestBody(FORM_MEDIA_TYPE))
            .build()
        return client.newCall(request).executeSerialized().use { response ->
            val body = readBodyString(response)
            // A non-2xx status throws without parsing the body, while a 2xx body that is not valid
            // JSON throws JSONException from the JSONObject constructor.
            if (response.isSuccessful) return@use parseTokens(JSONObject(body))
            throw InvalidProtocolBufferException("Token exchange failed")
        }
    }

    suspend fun refreshTokens(refreshToken: String): TokenResponse {
        val body = JSONObject()
            .put("client_id", OPENAI_CLIENT_ID)
            .put("grant_type", "refresh_token")
            .put("refresh_token", refreshToken)
            .toString()
        val reqBody = body.toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url(TOKEN_ENDPOINT)
            .method("POST", reqBody)
            .build()
        return client.newCall(request).executeSerialized().use { response ->
            val json = readBodyString(response)
            if (response.isSuccessful.not()) {
                // Error code from the response body, or null if it cannot be parsed
                val code = runCatching {
                    val error = JSONObject(json).opt("error")
                    // {"error":{"code":"x"}} yields "x" and {"error":"invalid_grant"} yields
                    // "invalid_grant". A body with no "error" key yields null, and a non-JSON body
                    // makes runCatching return null.
                    when (error) {
                        is JSONObject -> error.optString("code")
                        null -> null
                        else -> error.toString()
                    }
                }.getOrNull()
                // The HTTP status is carried even when the parsed error code is null.
                throw SessionRefreshException(code, response.code)
            }
            return@use parseTokens(JSONObject(json))
        }
    }

    companion object {
        /**
         * Because this is a getter, the base URL is read again on every request rather than fixed
         * when the class loads.
         */
        private val TOKEN_ENDPOINT get() = oauth.authBaseUrl() + "/oauth/token"
        private const val OPENAI_CLIENT_ID = "YOUR_CLIENT_ID"

        @JvmField
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        @JvmField
        val FORM_MEDIA_TYPE = "application/x-www-form-urlencoded".toMediaType()

        fun parseTokens(json: JSONObject): TokenResponse {
            // getString throws JSONException when access_token is absent, while a missing or blank
            // refresh_token or id_token becomes null because optString yields "" for it.
            return TokenResponse(
                json.getString("access_token"),
                json.optString("refresh_token").ifBlank { null },
                json.optString("id_token").ifBlank { null }
            )
        }

        /**
         * Uses form encoding, so "a b/c" becomes "a+b%2Fc". UTF-8 is named explicitly so
         * multi-byte characters encode the same regardless of the platform's default charset.
         */
        fun urlEncode(value: String): String {
            return URLEncoder.encode(value, Charsets.UTF_8.name())
        }
    }
}
