// Stand-in for OkHttp's Request.Builder under a made-up name the app's files use.
package app.net

typealias RequestBuilder = okhttp3.Request.Builder
