// Stand-in for the bounds provider a bringIntoView call hands to its parent (Compose's () -> Rect?)
// under the made-up name the app's bring-into-view files use.
package app.bringintoview

import androidx.compose.ui.geometry.Rect

typealias PersonaPreset = () -> Rect?
