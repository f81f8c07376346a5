// Stand-in for kotlinx-coroutines-play-services' Task.await() under a made-up name the app's files
// use; the identity client stand-in (authclient.AuthorizationApiClient) answers with
// CompletableFutures, so this hands on to kotlinx.coroutines.future.await.
package util

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.future.await as awaitFuture

suspend fun <T> CompletableFuture<T>.await(): T = awaitFuture()
