/*
 * Bridges an OkHttp asynchronous Callback to a suspended coroutine: the call's outcome resumes the
 * wrapped continuation with either the Response or the IOException.
 */
package app.ui.compose

import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CallbackContinuation(
    private val continuation: CancellableContinuation<Response>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isCancelled) return

        val result = Result.failure<Response>(e)
        continuation.resumeWith(result)
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled continuation will never consume this response, so it is closed here to
        // release its resources.
        if (continuation.isCancelled) {
            response.close()
            return
        }

        val responseResult = Result.success(response)
        continuation.resumeWith(responseResult)
    }
}
