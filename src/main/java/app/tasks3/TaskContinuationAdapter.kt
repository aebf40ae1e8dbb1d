/*
 * Resumes a suspended coroutine when a Play services Task completes. The exception is checked
 * first, so a failed task resumes with that exception. A cancelled task cancels the continuation,
 * and otherwise the task's result is resumed.
 */
package app.tasks3

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

internal class TaskContinuationAdapter<TResult>(
    continuation: CancellableContinuation<Any?>
) : OnCompleteListener<TResult> {

    private val completer: CancellableContinuation<Any?> = continuation

    override fun onComplete(task: Task<TResult>) {
        val exception = task.exception
        when {
            exception != null -> completer.resumeWithException(exception)
            task.isCanceled -> completer.cancel(null)
            else -> completer.resume(task.result)
        }
    }
}
