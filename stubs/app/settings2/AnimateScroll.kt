// Stand-in for Compose's ScrollableState.animateScrollBy (foundation.gestures) under the made-up name
// app.settings2.animateFloatAsync, taking the state first: the stand-in draws no frames, so it moves
// the scroll position by the whole distance at once and returns how far it moved.
package app.settings2

import androidx.compose.foundation.ScrollState

suspend fun animateFloatAsync(state: ScrollState, value: Int): Float = state.scrollBy(value.toFloat())
