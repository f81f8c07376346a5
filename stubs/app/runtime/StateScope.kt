// Stand-in for the CoroutineScope a Compose effect runs in, under a made-up name the app's files use.
package app.runtime

typealias StateScope = kotlinx.coroutines.CoroutineScope
