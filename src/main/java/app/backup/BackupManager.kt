/*
 * Backs up app data to Drive and restores it, using one DriveUploader that shares authClient.
 * runBackup builds a local snapshot and skips the upload when its content hash matches the saved
 * one. Otherwise it uploads the snapshot, saves its metadata to prefs and prunes, reporting status
 * and progress through prefs. handleAuthorizationResult checks the intent and then calls
 * resolveAccount, which saves the account name. restoreToTempFile downloads one backup into the
 * cache directory and restores from it.
 */
package app.backup

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.health.platform.client.proto.Y_2
import app.backup2.BackupResult
import app.backup2.BackupSummary
import app.backup2.BackupBuilder
import app.backup2.BackupRestorer
import drive.auth.DriveAuthorizer
import com.google.android.gms.common.api.Status
import drive.DriveFile
import drive.DriveUploader
import drive.download
import drive.fetchUserInfo
import drive.prune
import drive.upload
import errors.AccountException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.AppSettings
import T1.x_2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Drives the lifecycle of a backup
 */
class BackupManager(context: Context) {

    @JvmField val appContext = context.applicationContext
    @JvmField val prefs = AppSettings(appContext)
    internal val authClient = DriveAuthorizer(appContext, 0)
    internal val repository = DriveUploader(
        // Client with explicit timeouts
        C5.s_2(C5.r_2().apply {
            r = D5.c_2.b(0L, TimeUnit.MILLISECONDS)
            s = D5.c_2.b(30L, TimeUnit.SECONDS)
            a(60L, TimeUnit.SECONDS)
            u = D5.c_2.b(120L, TimeUnit.SECONDS)
        }),
        authClient,
    )

    /**
     * Runs the backup
     *
     * [force] bypasses the "nothing changed" skip.
     */
    suspend fun runBackup(force: Boolean, scope: x_2): DriveFile? = withContext(Dispatchers.IO) {
        // Declared outside try so finally can delete the snapshot file; it stays null if build
        // throws.
        var snapshot: BackupResult? = null
        prefs.setBackupStatus("running")
        prefs.setProgress(0)
        prefs.setLastMessage("")
        // Lowered in finally on every exit path, floored at zero.
        BackupState.activeWorkers.incrementAndGet()
        try {
            snapshot = BackupBuilder.build(appContext)

            // The stored hash is saved only after a successful upload, so a forced run always
            // uploads. An unforced run with unchanged content returns null while still reporting
            // ok and 100.
            if (!force && snapshot.contentHash == prefs.lastContentHash) {
                Log.i("BackupRepository", "Backup skipped: nothing changed since the last upload")
                prefs.setBackupStatus("ok")
                prefs.setProgress(100)
                return@withContext null
            }

            // Date takes epoch milliseconds and formats them in UTC with hyphens instead of
            // colons; a createdAt of 0 gives ftw-backup-1970-01-01T00-00-00Z.zip.
            val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH-mm-ss'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date(snapshot.manifest.createdAt))
            val name = "ftw-backup-$timestamp.zip"

            // The progress callback writes to prefs only when the percent differs from the stored
            // value.
            val uploaded = repository.upload(
                localFile = snapshot.file,
                name = name,
                onProgress = { percent ->
                    if (percent != prefs.progress) prefs.setProgress(percent)
                },
            )

            // Written only after upload returns, so a failed upload keeps the previous hash and
            // the next unforced run tries again.
            with(prefs.preferences.edit()) { putLong(prefs.KEY_LAST_BACKUP_TIME, snapshot.manifest.createdAt).apply(); apply() }
            with(prefs.preferences.edit()) { putLong(prefs.KEY_LAST_BACKUP_SIZE, snapshot.file.length()).apply(); apply() }
            with(prefs.preferences.edit()) { putString(prefs.KEY_LAST_CONTENT_HASH, snapshot.contentHash).apply(); apply() }
            with(prefs.preferences.edit()) { putString(prefs.KEY_LAST_FILE_ID, uploaded.id).apply(); apply() }
            prefs.setBackupStatus("ok")
            prefs.setProgress(100)

            // Runs after the status is already ok; a failure is only logged and never fails the
            // backup.
            runCatching { repository.prune() }
                .onFailure { Log.w("BackupRepository", "Prune failed", it) }

            uploaded
        } catch (e: CancellationException) {
            // Cancellation is not a backup error: flip the status back to idle.
            prefs.setBackupStatus("idle")
            throw e
        } catch (e: Throwable) {
            // The earlier catch takes cancellation, so only other failures reach here; a null
            // message is stored as an empty string.
            prefs.setBackupStatus("error")
            prefs.setLastMessage(e.message.orEmpty())
            throw e
        } finally {
            BackupState.activeWorkers.updateAndGet { (it - 1).coerceAtLeast(0) }
            // Removes the local zip after success, skip, error or cancellation alike.
            snapshot?.file?.delete()
        }
    }

    /**
     * Handles the result intent of the Drive authorization request
     * and resolves the connected account.
     */
    @Throws(k3.d_2::class, AccountException::class)
    suspend fun handleAuthorizationResult(data: Intent?): String {
        val context = authClient.appContext
        m3.r_2.d(context)
        val options = g3.b_2()
        v3.b_2(context, options)

        // Read the status and the authorization result carried by the intent.
        if (data == null) {
            // Each of these cases throws k3.d_2: a null intent, no status, a status whose b()
            // returns false, or no authorization result.
            throw k3.d_2(Status.o)
        }
        val status: Status? = p0.c_2.k(data, "status", Status.CREATOR)
        if (status == null) {
            throw k3.d_2(Status.q)
        }
        if (!status.b()) {
            throw k3.d_2(status)
        }
        val authorizationResult: g3.a_2? = p0.c_2.k(data, "authorization_result", g3.a_2.CREATOR)
        if (authorizationResult == null) {
            throw k3.d_2(Status.o)
        }
        DriveAuthorizer.toDriveResult(authorizationResult)
        return resolveAccount()
    }

    /**
     * Looks up the connected account's e-mail address, falling back to its
     * display name, and stores it.
     */
    @Throws(AccountException::class)
    suspend fun resolveAccount(): String {
        val info = repository.fetchUserInfo()
        // A blank e-mail counts as missing, so the display name is tried next; if both are null or
        // blank, AccountException is thrown and nothing is stored.
        val name = info.emailAddress?.takeIf { it.isNotBlank() }
            ?: info.displayName?.takeIf { it.isNotBlank() }
            ?: throw AccountException("Google didn't say which account this is. Try connecting again.")
        Y_2.y(prefs.preferences.edit(), prefs.KEY_ACCOUNT, name)
        return name
    }

    /** Downloads a chosen backup from Drive and restores it in one call. */
    suspend fun restoreToTempFile(file: DriveFile): BackupSummary = withContext(Dispatchers.IO) {
        // The finally block deletes the temporary file whether download or restore succeeds or
        // throws.
        val temp = File.createTempFile("ftw-restore-", ".zip", appContext.cacheDir)
        try {
            repository.download(file.id, temp)
            BackupRestorer(appContext, temp).restore()
        } finally {
            temp.delete()
        }
    }
}
