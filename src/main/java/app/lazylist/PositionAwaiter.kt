/*
 * Lets coroutines suspend in awaitPosition until t is first called. After that, t does nothing and
 * awaitPosition returns at once.
 */
package app.lazylist

import s2.r0_2
import u2.w0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PositionAwaiter : r0_2 {

    private var continuation: Continuation<Unit>? = null
    private var isPositioned: Boolean = false

    override fun t(coordinates: w0_2) {
        if (!isPositioned) {
            isPositioned = true
            continuation?.resume(Unit)
            continuation = null
        }
    }

    suspend fun awaitPosition() {
        if (isPositioned) return

        val previousContinuation = continuation
        suspendCoroutine { continuation = it }
        // Only the newest waiter is stored, so each resumed waiter then resumes the one stored
        // before it.
        previousContinuation?.resume(Unit)
    }
}
