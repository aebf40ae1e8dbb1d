/*
 * Bridges an OkHttp asynchronous Call to a suspended coroutine. As the Callback it resumes the
 * continuation, and as the cancellation handler it cancels the call.
 */
package app.di14

import java.io.IOException
import kotlin.coroutines.resumeWithException
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import kotlinx.coroutines.CancellableContinuation

internal class CallResponseCallback(

  private val call: Call,

  private val continuation: CancellableContinuation<Response>

) : Callback, (Throwable?) -> Unit {

  override fun onResponse(call: Call, response: Response) {

    // If the coroutine was cancelled first, the response is closed instead of being delivered.
    continuation.resume(response) { response.close() }

  }

  override fun onFailure(call: Call, e: IOException) {

    // A cancelled call's failure is dropped, because the coroutine ends through its own
    // cancellation.
    if (!call.isCanceled()) {

      continuation.resumeWithException(e)

    }

  }

  // Cancels the HTTP call when the waiting coroutine is cancelled
  override fun invoke(cause: Throwable?) {

    try {

      call.cancel()

    } catch (ignored: Throwable) { }

  }


}
