// Stand-in for lifecycle-runtime-compose's LifecycleEventEffect (part of the Compose stand-in): runs
// onEvent each time the owner's lifecycle reaches event; the app's Java files call it through
// app.chat.ui.ChatUiKt.OnLifecycleEvent.
@file:JvmName("LifecycleEffects")

package androidx.lifecycle.compose

import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun LifecycleEventEffect(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner?, onEvent: () -> Unit) {
    val owner = lifecycleOwner ?: LocalLifecycleOwner.current
    // Keeps the first onEvent; the library calls the latest one and rejects ON_DESTROY.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, e -> if (e == event) onEvent() }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
