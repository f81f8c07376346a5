/*
 * Keeps a signed-in session's credentials usable. It reads them from the store and refreshes them
 * through AuthClient when they are within a minute of expiry. Each write path first loads a
 * CredentialSnapshot under RemoteDataSource.mutex, does its network work outside that lock, then
 * passes the snapshot to swapCredentials, so a sign-out or another sign-in in the meantime makes
 * the write fail. sessionMutex serialises refreshes so concurrent callers do not refresh the same
 * token twice. Sign-in starts with startLocalServer, whose AuthSession is later passed to
 * completeSignIn.
 */
package auth

import okhttp3.OkHttpClient as s_2
import androidx.health.platform.client.proto.k_2
import java.net.InetSocketAddress
import java.net.ServerSocket
import jwt.decodeJwtPayload
import jwt.parseAccountInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import oauth.buildAuthorizeUrl
import oauth.createPkcePair
import oauth.generateRandomBase64

internal class SessionManager(
    private val store: RemoteDataSource,
    httpClient: s_2
) {
    /**
     * Every expiry check and every computed expiry reads this one source, in epoch milliseconds.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val client = AuthClient(httpClient)

    companion object {
        // Held in the companion object, so one lock is shared by all SessionManager instances
        // rather than one per object.
        private val sessionMutex = Mutex()
    }

    suspend fun getValidSession(): CodexCredentials {
        // Stored credentials that stay valid for at least another minute are used without locking.
        val stored = store.readCredentials() ?: throw k_2("Not signed in")
        if (stored.expiresAtEpochMs > clock() + 60_000L) return stored
        // The credentials are reloaded after taking the lock because another caller may have
        // refreshed them while this one waited. The second check below then returns them without
        // another network call.
        return sessionMutex.withLock {
            val snapshot = withContext(Dispatchers.IO) {
                RemoteDataSource.mutex.withLock {
                    CredentialSnapshot(
                        RemoteDataSource.load(store),
                        RemoteDataSource.storeVersion
                    )
                }
            }
            val cached = snapshot.credentials ?: throw k_2("Not signed in")
            if (cached.expiresAtEpochMs > clock() + 60_000L) return cached
            // This runs while sessionMutex is still held, so the refresh token is used by one
            // caller at a time.
            refreshSession(snapshot, cached)
        }
    }

    suspend fun completeSignIn(session: AuthSession, timeoutMillis: Long): CodexAccount {
        // The snapshot is taken before the browser flow. A sign-out or another sign-in during the
        // wait changes the store, so the swap below returns false and this sign-in is rejected.
        val snapshot = withContext(Dispatchers.IO) {
            RemoteDataSource.mutex.withLock {
                CredentialSnapshot(
                    RemoteDataSource.load(store),
                    RemoteDataSource.storeVersion
                )
            }
        }
        val tokens = client.runAuthorization(session, timeoutMillis)
        // With previous = null, the id token, account id and refresh token must all come from this
        // response.
        val fresh = buildSession(tokens, previous = null)
        val swapped = withContext(Dispatchers.IO) {
            swapCredentials(snapshot, store, fresh)
        }
        if (!swapped) {
            throw k_2("ChatGPT sign in was cancelled because the account changed")
        }
        return fresh.parseAccountInfo()
    }

    fun buildSession(tokens: TokenResponse, previous: CodexCredentials?): CodexCredentials {
        val idToken = tokens.idToken ?: previous?.idToken
        val accessToken = tokens.accessToken
        // Claims come from the id token when there is one, new or carried over, and otherwise from
        // the access token. Null claims skip the two fallback lookups below.
        val claims = idToken?.decodeJwtPayload() ?: accessToken.decodeJwtPayload()
        // The account id is looked up in order: this top-level claim, then the same key in the
        // nested object, then the first organisation's id, then the previous credentials. A blank
        // string counts as absent at each step.
        var accountId = claims?.optString("chatgpt_account_id")?.takeIf { !it.isBlank() }

        if (accountId == null && claims != null) {
            val nested = claims.optJSONObject("https://api.openai.com/auth")
            accountId = nested?.optString("chatgpt_account_id")?.takeIf { !it.isBlank() }
        }

        if (accountId == null && claims != null) {
            val organizations = claims.optJSONArray("organizations")
            val firstOrg = organizations?.optJSONObject(0)
            accountId = firstOrg?.optString("id")?.takeIf { !it.isBlank() }
        }

        accountId = accountId ?: previous?.accountId
        if (accountId == null) throw k_2("ChatGPT account was missing from the login response")

        // A refresh response without a refresh token keeps the previous one.
        val refreshToken = tokens.refreshToken ?: previous?.refreshToken
        if (refreshToken == null) throw k_2("Refresh token was missing from the login response")

        val now = clock()
        val accessClaims = accessToken.decodeJwtPayload()
        // The exp claim is in seconds, so exp = 1,700,000,000 gives expiresAt = 1,700,000,000,000
        // ms.
        val exp = accessClaims?.optLong("exp", 0L) ?: 0L
        // Without an "exp" claim the token is assumed to last one hour.
        val expiresAt = if (exp > 0L) exp * 1000L else now + 60 * 60 * 1000L
        return CodexCredentials(
            expiresAt,
            accessToken,
            refreshToken,
            idToken,
            accountId
        )
    }

    /**
     * Reads the store directly, without taking either lock.
     */
    suspend fun readSession(): CodexAccount? = store.readCredentials()?.parseAccountInfo()

    /**
     * NonCancellable lets the clear finish even if the caller is cancelled.
     */
    suspend fun logOut() = withContext(NonCancellable + Dispatchers.IO) {
        RemoteDataSource.mutex.withLock { RemoteDataSource.clear(store) }
    }

    /**
     * If the stored token already differs from the one passed in, another caller has refreshed or
     * replaced it, and the stored credentials are returned without a network call.
     */
    suspend fun refreshIfAccountChanged(accessToken: String): CodexCredentials = sessionMutex.withLock {
        val snapshot = withContext(Dispatchers.IO) {
            RemoteDataSource.mutex.withLock {
                CredentialSnapshot(
                    RemoteDataSource.load(store),
                    RemoteDataSource.storeVersion
                )
            }
        }
        val current = snapshot.credentials ?: throw k_2("Not signed in")
        if (current.accessToken != accessToken) return current
        refreshSession(snapshot, current)
    }

    /**
     * Both callers in this class hold sessionMutex while this runs.
     */
    suspend fun refreshSession(
        snapshot: CredentialSnapshot,
        current: CodexCredentials
    ): CodexCredentials {
        return try {
            val refreshed = client.refreshTokens(current.refreshToken)
            val fresh = buildSession(refreshed, previous = current)
            val swapped = withContext(Dispatchers.IO) {
                swapCredentials(snapshot, store, fresh)
            }
            if (!swapped) {
                throw k_2("ChatGPT account changed while refreshing the session")
            }
            fresh
        } catch (error: SessionRefreshException) {
            // Only failures flagged requiresLogin clear the store. Any other error is rethrown and
            // the stored credentials stay as they are.
            if (error.requiresLogin) {
                withContext(NonCancellable + Dispatchers.IO) {
                    RemoteDataSource.mutex.withLock {
                        // Only clear when the store was not changed since the snapshot was taken.
                        if (snapshot.version == RemoteDataSource.storeVersion) {
                            RemoteDataSource.clear(store)
                        }
                    }
                }
            }
            throw error
        }
    }

    fun startLocalServer(): AuthSession {
        var lastError: Exception? = null
        // Ports are tried in ALLOWED_PORTS order and the first successful bind is used. On a
        // failed bind, the socket is closed and the next port is tried.
        for (port in CallbackServer.ALLOWED_PORTS) {
            val socket = ServerSocket()
            val localServer = try {
                socket.reuseAddress = true
                // The backlog is 1, so at most one pending connection is queued.
                socket.bind(InetSocketAddress(CallbackServer.LOCALHOST, port), 1)
                CallbackServer(socket)
            } catch (error: Exception) {
                lastError = error
                runCatching { socket.close() }
                continue
            }
            try {
                val redirectUri = "http://localhost:${socket.localPort}/auth/callback"
                val pkce = createPkcePair()
                // The state and the PKCE verifier travel in the returned AuthSession, which
                // completeSignIn hands to runAuthorization.
                val state = generateRandomBase64(32)
                val authUrl = buildAuthorizeUrl(redirectUri, pkce.challenge, state)
                return AuthSession(
                    authUrl,
                    state,
                    pkce.verifier,
                    redirectUri,
                    localServer
                )
            } catch (error: Throwable) {
                // Closing the server here releases the bound port if building the URL or session
                // throws.
                localServer.close()
                throw error
            }
        }
        throw k_2(
            "Could not start local sign-in server on ports " +
                CallbackServer.ALLOWED_PORTS.joinToString(" or ") +
                ": ${lastError?.message}",
            0
        )
    }
}
