package auth

import kotlinx.coroutines.sync.withLock

/**
 * Stores [fresh] unless the store changed since [snapshot] was taken; false means it changed and
 * nothing was written.
 */
suspend fun swapCredentials(snapshot: CredentialSnapshot, store: RemoteDataSource, fresh: CodexCredentials): Boolean =
    RemoteDataSource.mutex.withLock {
        // A store changed since the snapshot wins: fresh is dropped, not merged.
        if (snapshot.version != RemoteDataSource.storeVersion) {
            false
        } else {
            RemoteDataSource.save(store, fresh)
            true
        }
    }
