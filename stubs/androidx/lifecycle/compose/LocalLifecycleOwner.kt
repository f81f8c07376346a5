// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner (part of the Compose stand-in): the
// view tree's LifecycleOwner that a ComposeView provides (standin.compose.PlatformLocals).
package androidx.lifecycle.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import standin.compose.PlatformLocals

@Suppress("UNCHECKED_CAST")
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>
    get() = PlatformLocals.LIFECYCLE_OWNER as ProvidableCompositionLocal<LifecycleOwner>
