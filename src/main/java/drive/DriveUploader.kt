package drive

import java.io.File

/** The Drive backup repository is the Drive client itself; these are its backup operations. */
typealias DriveUploader = DriveService

/** Uploads [localFile] as [name] in chunks, reporting progress as a percentage. */
suspend fun DriveService.upload(localFile: File, name: String, onProgress: (Int) -> Unit): DriveFile =
    ResumableUpload(localFile, this, name, onProgress).upload()

/** Backups in the app data folder, newest first. */
suspend fun DriveService.list(): List<DriveFile> = BackupList(this)()

/** Deletes all but the newest backups. */
suspend fun DriveService.prune() = BackupPrune(this)()

/** The connected account's e-mail address and name. */
suspend fun DriveService.fetchUserInfo(): DriveAccount = UserInfoFetch(this)()

/** Downloads the file with [fileId] into [target]. */
suspend fun DriveService.download(fileId: String, target: File): File = FileDownload(fileId, this, target)()
