// Stand-in for OkHttp's Response under a made-up name the app's files use.
package app.net

typealias Response = okhttp3.Response
