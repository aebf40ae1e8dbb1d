/*
 * Resumes the coroutine waiting on a remote-config fetch once the Firebase task completes. On
 * success, the feedback config string is parsed by Gson into a FeedbackConfiguration, an empty
 * string yields null, and any thrown error becomes a failed Result through runCatching. An
 * unsuccessful task yields a failure holding an IllegalStateException.
 */
package app.remoteconfig

import android.util.Log
import com.brisavia.feedback.domain.model.FeedbackConfiguration
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ConfigFetchListener<TResult>(
    private val continuation: CancellableContinuation<Result<FeedbackConfiguration?>>,
    private val provider: RemoteConfigProvider
):OnCompleteListener<TResult> {


    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            // Skips resuming once the caller has cancelled.
            if (continuation.isCancelled) return
            continuation.resume(runCatching {
                val jsonString = provider.firebase.getString("in_app_feedback_config_android").takeIf { it.isNotEmpty() }

                jsonString?.let { provided ->
                    Gson().fromJson(provided, FeedbackConfiguration::class.java).also {
                        Log.d("RemoteConfig", "Loaded config: $it")
                    }
                }
            })
        } else {
            if (continuation.isCancelled) return
            continuation.resume(Result.failure(IllegalStateException("Failed to fetch remote data")))
        }
    }



}
