// Stand-in for kotlin.io's InputStream.copyTo under a made-up name the app's files use.
package app.launcher.search

import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyStream(out: OutputStream): Long = copyTo(out)
