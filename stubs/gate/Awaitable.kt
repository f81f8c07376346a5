// Stand-in for a suspending await (as on a Compose latch) under a made-up name the app's files use.
package gate

interface Awaitable {
    suspend fun await()
}
