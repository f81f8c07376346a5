// Stand-in for OkHttp's RealCall (a call of a client for one request) under a made-up name the
// app's files use; app.util.await runs it.
package app.http

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpCall(client: OkHttpClient, request: Request) : Call by client.newCall(request)
