package app.network

/** OkHttp's protocols. */
typealias Protocol = okhttp3.Protocol
