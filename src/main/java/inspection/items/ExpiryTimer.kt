/*
 * Runs a callback one minute after a deadline in a given scope, holding at most one pending job.
 * The job is not cleared once it fires, so cancel is needed before start can schedule again.
 */
package inspection.items

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timing.Delays

class ExpiryTimer {
    private var timerJob: Job? = null

    fun cancel() {
        timerJob?.cancel()
        timerJob = null
    }

    fun start(deadline: Long, onExpired: () -> Unit, stateScope: CoroutineScope) {
        // guard against multiple scheduling if already active
        if (timerJob != null) return

        timerJob = stateScope.launch {
            // Deadline in epoch millis, e.g. 10_000 ms ago gives a 50_000 ms wait; past deadlines
            // clamp to zero and fire at once.
            val waitUntilExpiryDate = deadline + 60_000 - System.currentTimeMillis()
            val time = waitUntilExpiryDate.coerceAtLeast(0)
            Delays.delay(time)
            onExpired()
        }
    }
}
