/*
 * Cancels the wrapped OkHttp call when invoked, swallowing any exception that cancel throws.
 */
package app.ui.compose

import okhttp3.Call

class CancelOnException(private val call: Call) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        kotlin.runCatching {
            call.cancel()
        }
    }
}
