package client

/** The HTTP client, under the name the video controller's definition resolves it by. */
typealias ServiceClient = okhttp3.OkHttpClient
