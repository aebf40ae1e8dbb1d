package app.coroutine.bridge

import dispatch.DispatcherModule
import inspection2.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.runInterruptible
import app.editor.ScopeHelper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * An inactive scope returns before anything is scheduled or run, but only after the task has been
 * passed to fg0.a_2.c.
 */
fun scheduleDelayed(
    scope: CoroutineScope,
    task: Runnable,
    delayMillis: Long,
    factory: (suspend () -> Unit) -> Runnable
): nf0.c_2 {
    // Stays null when the task runs at once, so disposing then has no timeout to cancel.
    var cancelHandle: DisposableHandle? = null
    val orders: CoroutineContext = scope.coroutineContext
    // Disposing the returned handle also drops a pending delayed run
    val taskCallback = nf0.e_2 {
        cancelHandle?.dispose()
    }
    fg0.a_2.c(task)
    val cancelableTask = factory { dispatchSuspend(taskCallback, orders, task) }
    // An inactive scope gets an already finished handle and nothing is scheduled
    if (!ScopeHelper.isScopeActive(scope)) {
        return pf0.d_2.INSTANCE
    }
    // A zero or negative delay runs the task right away instead of scheduling a timeout.
    if (delayMillis <= 0L) {
        cancelableTask.run()
    } else {
        cancelHandle = DispatcherModule.delayOf(orders).invokeOnTimeout(delayMillis, cancelableTask, orders)
    }
    return taskCallback
}

suspend fun dispatchSuspend(callback: nf0.c_2, callingContext: CoroutineContext, proficiencyCallback: Runnable) {
    // Skip the run when the handle was disposed in the meantime
    if (callback.e()) {
        return
    }
    try {
        // Any failure, cancellation included, is caught and reported to the calling context.
        runInterruptible(EmptyCoroutineContext) {
            proficiencyCallback.run()
        }
    } catch (throwable: Throwable) {
        CoroutineUtils.handleUncaught(callingContext, throwable)
    }
}
