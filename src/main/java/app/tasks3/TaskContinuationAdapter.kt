package app.tasks3

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import og0.k_2
import og0.l_2
import u90.e_2
import u90.j_2

/**
 * Bridges a task completion callback into a suspended continuation, resuming it exactly once per
 * completion.
 */
internal class TaskContinuationAdapter<TResult>(
    continuation: l_2<Any?>
) : e_2<TResult> {

    private val completer: k_2<Any?> = continuation

    override fun onComplete(task: j_2<TResult>) {
        // An exception is checked first, so a failed task never resumes with a result.
        val exception = task.k()
        when {
            exception != null -> completer.resumeWithException(exception)
            task.n() -> completer.u(null)
            else -> completer.resume(task.l())
        }
    }
}
