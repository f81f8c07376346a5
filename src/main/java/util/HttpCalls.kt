package util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response

/** Runs the call on the IO dispatcher. */
suspend fun Call.executeSerialized(): Response = withContext(Dispatchers.IO) { execute() }

/** The whole response body as text, or "" when there is none. */
fun readBodyString(response: Response): String = response.body?.string().orEmpty()
