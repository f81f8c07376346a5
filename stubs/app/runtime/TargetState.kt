// Stand-in for Compose's MutableState under a made-up name the app's files use.
package app.runtime

typealias TargetState = androidx.compose.runtime.MutableState<Any?>
