/*
 * Adapts the executor to a coroutine dispatcher that also supports delays. Dispatch hands
 * runnables to executor.c. Both delay paths schedule work through executor.d in milliseconds and
 * keep the handle it returns so cancellation can reach it.
 */
package app.coroutine.bridge

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class ExecutorDispatcher(
    val executor: lf0.q_2
) : CoroutineDispatcher(), Delay {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Equality uses the executor's identity, which matches the identityHashCode used by hashCode.
     */
    override fun equals(obj: Any?): Boolean =
        obj is ExecutorDispatcher && obj.executor === executor

    override fun dispatch(context: CoroutineContext, runnable: Runnable) {
            executor.c(runnable)
    }

    override fun hashCode(): Int = System.identityHashCode(executor)


    override fun scheduleResumeAfterDelay(
        millis: Long,
        continuation: CancellableContinuation<Unit>
    ) {
            val cameraInterface =
                executor.d(
                    Runnable {
                        // The continuation resumes directly on the thread that runs the scheduled
                        // task, without a second dispatch.
                        with(continuation) { resumeUndispatched(Unit) }
                    },
                    millis,
                    TimeUnit.MILLISECONDS
                )
            // If the continuation is cancelled before the delay ends, the scheduled handle is
            // passed on wrapped in CameraInterface.
            continuation.invokeOnCancellation(
                CameraInterface(cameraInterface)
            )
    }

    override fun toString(): String = executor.toString()

    override fun invokeOnTimeout(millis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val disposable = executor.d(block, millis, TimeUnit.MILLISECONDS)
        // Disposing the returned handle calls a() on the handle from executor.d.
        return DisposableHandle { disposable.a() }
    }
}
