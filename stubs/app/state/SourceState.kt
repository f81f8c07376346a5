// Stand-in for Compose's State under a made-up name the app's files use.
package app.state

typealias SourceState = androidx.compose.runtime.State<Any?>
