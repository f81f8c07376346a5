package jwt

import android.util.Base64
import auth.CodexAccount
import auth.CodexCredentials
import org.json.JSONObject

/** The claims of a JWT (its middle, base64url part), or null when it isn't one. */
fun String.decodeJwtPayload(): JSONObject? {
    val parts = split('.')
    if (parts.size < 2) return null
    return runCatching {
        // Flags match base64url without padding; bad base64 or non-object JSON becomes null, not
        // an exception.
        JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8))
    }.getOrNull()
}

/** The signed-in account: its id, and the e-mail and plan type the ID token (else the access token) names. */
fun CodexCredentials.parseAccountInfo(): CodexAccount {
    // A missing or unparsable ID token falls back to the access token.
    val claims = idToken?.decodeJwtPayload() ?: accessToken.decodeJwtPayload()
    // Blank values become null.
    val email = claims?.optString("email")?.takeIf { it.isNotBlank() }
    val planType = claims?.optJSONObject("https://api.openai.com/auth")?.optString("chatgpt_plan_type")?.takeIf { it.isNotBlank() }
    return CodexAccount(accountId, email, planType)
}
