// Stand-in for Compose's platform composition locals as Kotlin code reads them (LocalContext,
// LocalView, LocalConfiguration, LocalDensity, LocalClipboardManager); part of the Compose stand-in (standin.compose.PlatformLocals).
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import standin.compose.PlatformLocals

@Suppress("UNCHECKED_CAST")
val LocalContext: ProvidableCompositionLocal<Context>
    get() = PlatformLocals.CONTEXT as ProvidableCompositionLocal<Context>

@Suppress("UNCHECKED_CAST")
val LocalConfiguration: ProvidableCompositionLocal<Configuration>
    get() = PlatformLocals.CONFIGURATION as ProvidableCompositionLocal<Configuration>

@Suppress("UNCHECKED_CAST")
val LocalView: ProvidableCompositionLocal<View>
    get() = PlatformLocals.VIEW as ProvidableCompositionLocal<View>

@Suppress("UNCHECKED_CAST")
val LocalDensity: ProvidableCompositionLocal<androidx.compose.ui.unit.Density>
    get() = PlatformLocals.DENSITY as ProvidableCompositionLocal<androidx.compose.ui.unit.Density>

@Suppress("UNCHECKED_CAST")
val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager>
    get() = PlatformLocals.CLIPBOARD_MANAGER as ProvidableCompositionLocal<ClipboardManager>
