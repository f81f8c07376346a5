// Stand-in for OkHttp's coroutine helpers under made-up names the app's files use: await() runs a
// call on the IO dispatcher and suspends until its response; readString() is the whole body text.
package app.util

import app.http.HttpCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response

suspend fun HttpCall.await(): Response = withContext(Dispatchers.IO) { execute() }

fun Response.readString(): String = body?.string().orEmpty()
