/*
 * Suspending fetch of nullable text, taking a timeout and a Long endPoint.
 */
package app.fetch

internal interface StringFetcher {

    suspend fun fetchText(timeoutMillis: Int, endPoint: Long): String?
}
