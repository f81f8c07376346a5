// Stand-in for Compose's Density(context) under a made-up name the app's files use: the display
// density (pixels per dp) that font variation settings scale by.
package util

import android.content.Context

fun densityOf(context: Context): Float = context.resources.displayMetrics.density
