package oauth

import android.util.Base64
import auth.Pkce
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * One shared SecureRandom serves every call to generateRandomBase64.
 */
private val random = SecureRandom()

/** The sign-in server's base URL; the system property ftw.openai.auth.url points it elsewhere (a local stand-in). */
fun authBaseUrl(): String = System.getProperty("ftw.openai.auth.url") ?: "https://auth.openai.com"

/** [byteCount] random bytes, base64url without padding. */
fun generateRandomBase64(byteCount: Int): String {
    val bytes = ByteArray(byteCount)
    random.nextBytes(bytes)
    return encode(bytes)
}

/** A PKCE verifier and its S256 challenge. */
fun createPkcePair(): Pkce {
    // 64 bytes encode to 86 characters, within PKCE's 43–128 verifier length.
    val verifier = generateRandomBase64(64)
    val challenge = encode(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
    return Pkce(verifier, challenge)
}

/** The browser URL that starts the authorization-code sign-in, redirecting back to [redirectUri]. */
fun buildAuthorizeUrl(redirectUri: String, challenge: String, state: String): String =
    authBaseUrl() + "/oauth/authorize?response_type=code" +
        "&client_id=" + enc(CLIENT_ID) +
        "&redirect_uri=" + enc(redirectUri) +
        "&scope=" + enc("openid profile email offline_access") +
        "&code_challenge=" + enc(challenge) +
        "&code_challenge_method=S256" +
        "&state=" + enc(state)

private const val CLIENT_ID = "YOUR_CLIENT_ID"

/**
 * Form encoding turns a space into '+', so the scope goes out as
 * openid+profile+email+offline_access.
 */
private fun enc(value: String): String = URLEncoder.encode(value, Charsets.UTF_8.name())

/**
 * URL-safe, with no padding or line breaks, so the values fit in URL parameters as they are.
 */
private fun encode(bytes: ByteArray): String =
    Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
