// Stand-in for Jetpack Compose's PointerEventPass under the package the app's pointer files name:
// the Compose stand-in's androidx.compose.ui.input.pointer.PointerEventPass.
package app.pointer

typealias PointerEventPass = androidx.compose.ui.input.pointer.PointerEventPass
