// Stand-in for OkHttp 4's okhttp3.internal.EMPTY_REQUEST (an empty request body), which OkHttp 5
// (the version on the class path) no longer has; it hands on to RequestBody.EMPTY.
@file:JvmName("EmptyRequestKt")

package okhttp3.internal

import okhttp3.RequestBody

@JvmField
val EMPTY_REQUEST: RequestBody = RequestBody.EMPTY
