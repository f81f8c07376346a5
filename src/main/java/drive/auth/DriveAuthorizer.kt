/*
 * Gets Drive app-data authorization from the identity authorization client and turns the response
 * into either a pending-consent result or an access token, mapping ApiFailure status codes to
 * DriveAuthException messages. The same class checks package signing certificates against
 * GoogleSignatures sets, runs emoji metadata loading on a single worker thread that ends itself
 * when idle, and builds resource fonts with variation settings applied through a per-thread Paint.
 * The authorization and font paths read the application context held in appContext. getInstance
 * creates the shared instance once and, on that first call, also gives CertificateRegistry its
 * application context.
 */
package drive.auth

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.util.TypedValue
import api.ApiFailure
import authclient.AuthorizationApiClient
import authorization.AuthorizationResponse
import authorization.ClientOptions
import collect.ArrayBackedList
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.ClearTokenRequest
import com.google.android.gms.common.api.Scope
import common.Checks
import auth.AuthResolution as AuthResult
import drive.DriveAuthException
import auth.AuthResolution.ConsentRequired as PendingAuthResult
import auth.AuthResolution.ResolvedAccount as TokenAuthResult
import emoji.EmojiLoadTask
import emoji.Initializer
import emoji.NamedThreadFactory
import fonts.FontRequestData
import fonts.PaintHolder
import metadata.LoadCallback
import res.FontResources
import util.ArrayChecks
import util.await
import util.densityOf
import java.util.Arrays
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Requests Google Drive app-data access through the identity authorization client.
 *
 * The same instance also verifies Google package signatures, loads emoji metadata on a
 * background thread and loads resource fonts with their variation settings.
 */
class DriveAuthorizer(context: Context, variant: Int) : Initializer {

    /**
     * Holds the application context rather than the caller's context, so the instance does not
     * keep an Activity alive.
     */
    @JvmField
    val appContext: Context

    /**
     * The variant argument does not change the result: every branch stores
     * context.applicationContext, including the 0 passed by getInstance, which falls through to
     * else.
     */
    init {
        // Every variant keeps only the application context.
        when (variant) {
            1 -> appContext = context.applicationContext
            2 -> appContext = context.applicationContext
            3 -> appContext = context.applicationContext
            else -> appContext = context.applicationContext
        }
    }

    /**
     * Returns the access token when Drive access is already granted, or null when the user
     * still has to consent.
     */
    @Throws(DriveAuthException::class)
    suspend fun getAccessToken(): String? {
        // Any result other than a resolved token, such as a consent-required result, is reported
        // as null, so callers must use authorizeDrive to get the consent intent.
        return when (val result = authorizeDrive()) {
            is TokenAuthResult -> result.token
            else -> null
        }
    }

    /**
     * Asks Google for the Drive app-data scope. The answer is either a pending consent
     * intent ([PendingAuthResult]) or a token ([TokenAuthResult]).
     */
    @Throws(DriveAuthException::class)
    suspend fun authorizeDrive(): AuthResult {
        // Only ApiFailure is translated into a DriveAuthException; any other exception thrown
        // while building the request or awaiting the task propagates unchanged.
        val result: AuthorizationResponse = try {
            val context = appContext
            Checks.checkNotNull(context)
            // A new client is built on every call, so successive authorizations share no client
            // state.
            val authorizationClient = AuthorizationApiClient(context, ClientOptions())

            val scopes = listOf(Scope("https://www.googleapis.com/auth/drive.appdata", 1))
            // The scope list is built one line above, so this check cannot fail as written, but it
            // keeps the request from ever carrying an empty scope list.
            Checks.checkArgument("requestedScopes cannot be null or empty", scopes.isNotEmpty())
            val request = AuthorizationRequest(
                scopes, null, false, false, null, null, null, false, null, false, 0
            )

            // Waits on the authorize task with await; its response goes to toDriveResult, which
            // decides between consent and token.
            authorizationClient.authorize(request).await()
        } catch (apiException: ApiFailure) {
            // The status code inside the failure selects the message, for example status 7 becomes
            // the connection message.
            throw DriveAuthException(mapSignInErrorToMessage(apiException))
        }
        return toDriveResult(result)
    }

    /**
     * Best-effort removal of a token the server rejected. Failures are only logged so the
     * original error is not masked.
     */
    suspend fun clearToken(accessToken: String) {
        // Throwable is caught, so even errors from the client or from await are only logged here
        // and never reach the caller.
        try {
            val context = appContext
            Checks.checkNotNull(context)
            val authorizationClient = AuthorizationApiClient(context, ClientOptions())

            val request = ClearTokenRequest(accessToken, null)

            authorizationClient.clearToken(request).await()
        } catch (throwable: Throwable) {
            Log.w("DriveAuthorizer", "Could not clear a rejected Drive token", throwable)
        }
    }

    /**
     * Emoji loading is handed to EmojiLoadTask together with this instance and the executor, so
     * the task can use both while it runs.
     */
    override fun load(args: LoadCallback) {
        // A single worker thread that ends itself when idle.
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // With zero core threads, at most one thread and an unbounded queue, submitted tasks run
        // one at a time on a single thread, and later tasks wait in the queue instead of starting
        // more threads.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        // Lets that single thread exit after 15 seconds idle, so no thread lingers once loading is
        // done.
        executor.allowCoreThreadTimeOut(true)
        executor.execute(EmojiLoadTask(this, args, executor, 0))
    }

    /**
     * Returns null only for null request data; otherwise returns the resource font, with variation
     * settings applied when the platform supports them.
     */
    fun createTypeface(args: FontRequestData?): Typeface? {
        if (args == null) {
            return null
        }

        // Load the base typeface from resources
        val resId: Int = args.resId

        val baseTypeface: Typeface = (if (appContext.isRestricted) {
            null
        } else {
            FontResources.loadFont(
                appContext,
                resId,
                TypedValue(),
                Typeface.NORMAL,
                null,
                false,
                false
            )
        })!!

        // Apply the font variation settings on API 26+
        val fontVariationSettings = args.variationSettings
        // Font variation settings need API 26 or later. On older devices, or when the settings
        // list is empty, the plain base typeface is returned.
        if (Build.VERSION.SDK_INT >= 26) {
            val settings = fontVariationSettings.settings
            if (settings.isNotEmpty()) {
                // Each thread keeps and reuses one Paint, which is created on that thread's first
                // call, so concurrent calls never share a Paint.
                val threadLocalPaint = PaintHolder.threadLocalPaint
                var paint: Paint? = threadLocalPaint.get()
                if (paint == null) {
                    paint = Paint()
                    threadLocalPaint.set(paint)
                }
                paint.typeface = baseTypeface
                val density = densityOf(appContext)
                // Each setting is converted with the display density from densityOf, and
                // joinToString joins the results with ", ", giving the single string that Paint
                // parses.
                paint.setFontVariationSettings(
                    settings.joinToString { setting -> setting.toVariationValue(density) }
                )
                // After the settings are applied, the Paint holds a typeface derived from the base
                // one, and that typeface is returned.
                return paint.typeface
            }
        }
        return baseTypeface
    }

    companion object {

        /**
         * The shared instance, published by getInstance.
         */
        @JvmField
        var instance: DriveAuthorizer? = null

        @JvmStatic
        fun getInstance(context: Context): DriveAuthorizer {
            Checks.checkNotNull(context)
            // Locks are always taken in the same order, DriveAuthorizer class first and
            // CertificateRegistry class second, and only while the instance is still missing.
            synchronized(DriveAuthorizer::class.java) {
                if (instance == null) {
                    synchronized(CertificateRegistry::class.java) {
                        // The certificate registry keeps the first application context it is
                        // given; any later attempt to set it only logs a warning.
                        if (CertificateRegistry.context == null) {
                            CertificateRegistry.context = context.applicationContext
                        } else {
                            Log.w("GoogleCertificates", "GoogleCertificates has been initialized already")
                        }
                    }
                    // Once set, instance is never reset here, so every later call returns this
                    // object whatever context it is given.
                    instance = DriveAuthorizer(context, 0)
                }
            }
            return instance!!
        }

        /**
         * A pending intent means the user still has to consent; otherwise Google must have
         * returned a token.
         */
        @JvmStatic
        @Throws(DriveAuthException::class)
        fun toDriveResult(result: AuthorizationResponse): AuthResult {
            // A pending intent takes priority. If one is present, the result is a consent request
            // even when a token also came back.
            result.pendingIntent?.let { return PendingAuthResult(it) }

            val token = result.token
                ?: throw DriveAuthException("Google returned no access token for Drive")

            return TokenAuthResult(token)
        }

        /**
         * Checks whether the package is signed with one of the known Google certificates.
         * The wider certificate set is only used for system-installed Play Store or Play
         * services packages.
         */
        @JvmStatic
        fun isGoogleSigned(info: PackageInfo?, allowAllGoogleCerts: Boolean): Boolean {
            // A null PackageInfo is never treated as Google-signed.
            if (info != null) {
                var trustAll = allowAllGoogleCerts
                if (trustAll && ("com.android.vending" == info.packageName
                            || "com.google.android.gms" == info.packageName)) {
                    val applicationInfo = info.applicationInfo
                    // For the Play Store and Play services package names, trustAll stays true only
                    // when applicationInfo exists and its flags have at least one bit of 0x81 set;
                    // otherwise these two packages are checked against the default set.
                    trustAll = !(applicationInfo == null || (applicationInfo.flags and 0x81) == 0)
                }
                try {
                    val trustedCertificates =
                        if (trustAll) GoogleSignatures.extendedCertificates else GoogleSignatures.defaultCertificates
                    val sdkInt = Build.VERSION.SDK_INT
                    val packageCertificates: ArrayBackedList
                    // Below API 28 the legacy signatures array is used, and only when it holds
                    // exactly one signature; zero or several signatures give an empty list.
                    if (sdkInt < 28) {
                        val signatures = info.signatures
                        var bytes: ByteArray? = null
                        if (signatures != null && signatures.size == 1) {
                            bytes = signatures[0].toByteArray()
                        }
                        if (bytes != null) {
                            val elements = arrayOf<Any?>(bytes)
                            ArrayChecks.checkElementsNotNull(elements, 1)
                            packageCertificates = ArrayBackedList(elements, 1)
                        } else {
                            packageCertificates = ArrayBackedList.EMPTY
                        }
                    } else {
                        if (sdkInt < 28) {
                            throw IllegalStateException()
                        }
                        val signingInfo = info.signingInfo
                        // From API 28 on, the full signing certificate history is used, but only
                        // for a single-signer package, so any rotated-out certificate in that
                        // history can also match.
                        if (signingInfo != null && !signingInfo.hasMultipleSigners()
                            && signingInfo.signingCertificateHistory != null) {
                            var elements = arrayOfNulls<Any>(4)
                            val history = signingInfo.signingCertificateHistory
                            val length = history.size
                            var index = 0
                            var count = 0
                            while (index < length) {
                                val bytes = history[index].toByteArray()
                                // Grow the backing array the way a list builder does.
                                val capacity = elements.size
                                val needed = count + 1
                                if (needed < 0) {
                                    throw IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements")
                                }
                                var newCapacity: Int
                                if (needed <= capacity) {
                                    newCapacity = capacity
                                } else {
                                    // The array grows by about half plus one when full. For
                                    // example, with capacity 4 and count 4, needed is 5 and the
                                    // new capacity is 2 + 4 + 1 = 7.
                                    newCapacity = (capacity shr 1) + capacity + 1
                                    if (newCapacity < needed) {
                                        val highestOneBit = Integer.highestOneBit(count)
                                        newCapacity = highestOneBit + highestOneBit
                                    }
                                    if (newCapacity < 0) {
                                        newCapacity = Int.MAX_VALUE
                                    }
                                }
                                if (newCapacity > capacity) {
                                    elements = elements.copyOf(newCapacity)
                                }
                                elements[count] = bytes
                                index++
                                count = needed
                            }
                            packageCertificates =
                                if (count == 0) ArrayBackedList.EMPTY else ArrayBackedList(elements, count)
                        } else {
                            packageCertificates = ArrayBackedList.EMPTY
                        }
                    }
                    // An empty certificate list goes through the IllegalArgumentException path
                    // below, so the fallback check still runs instead of an immediate false.
                    if (packageCertificates.isEmpty()) {
                        throw IllegalArgumentException("Unable to obtain package certificate history.")
                    }
                    val list = packageCertificates.asList()
                    val size = list.size
                    var index = 0
                    // The package passes as soon as any of its certificates byte-equals any
                    // trusted certificate; false is returned only after every pair has been
                    // compared.
                    while (index < size) {
                        val bytes = list[index] as ByteArray
                        val iterator = trustedCertificates.listIterator(0)
                        while (iterator.hasNext()) {
                            if (Arrays.equals(bytes, iterator.next() as ByteArray)) {
                                return true
                            }
                        }
                        index++
                    }
                    return false
                } catch (e: IllegalArgumentException) {
                    Log.i("GoogleSignatureVerifier", "package info is not set correctly")
                    // Fallback: with trustAll every known signature is tried, otherwise only the
                    // first. A match makes the method return true.
                    if ((if (trustAll) findSignature(info, *GoogleSignatures.knownSignatures)
                        else findSignature(info, GoogleSignatures.knownSignatures[0])) == null) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /** Returns the candidate matching the package's only signature, if any. */
        @JvmStatic
        fun findSignature(info: PackageInfo, vararg candidates: CertData): CertData? {
            val signatures = info.signatures
            if (signatures != null) {
                // Several signatures are rejected outright rather than matched one by one; a null
                // signatures array also yields null.
                if (signatures.size != 1) {
                    Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                val signature = ByteCertData(signatures[0].toByteArray())
                for (i in candidates.indices) {
                    // The match uses the candidate's equals against the wrapped signature bytes,
                    // and the first matching candidate in argument order is returned.
                    if (candidates[i] == signature) {
                        return candidates[i]
                    }
                }
            }
            return null
        }

        /**
         * Status codes 4 and 5 share a message, 7 and 10 each have their own, and any other code
         * falls to a generic message that includes the number.
         */
        private fun mapSignInErrorToMessage(apiException: ApiFailure): String =
            when (val statusCode = apiException.status.statusCode) {
                4, 5 ->
                    "That Google account is no longer available on this device. Connect again."

                7 ->
                    "Couldn't reach Google. Check your connection and try again."

                10 ->
                    "This build isn't registered for Drive access. Check the OAuth " +
                            "client's package name and signing SHA-1 in the Google Cloud console."

                else -> "Google couldn't authorize Drive access " +
                        "($statusCode)."
            }
    }

}
