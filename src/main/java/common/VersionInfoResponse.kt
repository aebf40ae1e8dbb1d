package common

/**
 * The HTTP response of the app config request.
 */
typealias VersionInfoResponse = okhttp3.Response
