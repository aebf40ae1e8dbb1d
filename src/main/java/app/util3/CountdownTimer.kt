package app.util3

import app.domain.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timing.Delays

/**
 * Runs an action once, on the main dispatcher, when a fixed countdown after start() has passed
 * (the submit screens show their "still working" message with it); stop() or cancel() drops it.
 */
class CountdownTimer(private val dispatchers: AppDispatchers) {
    private var timerJob: Job? = null

    fun start(onFinish: () -> Unit, scope: CoroutineScope) {
        stop()
        timerJob = scope.launch(dispatchers.main) {
            Delays.delay(COUNTDOWN_MILLIS)
            onFinish()
        }
    }

    fun stop() {
        timerJob?.cancel()
        timerJob = null
    }

    fun cancel() = stop()

    private companion object {
        const val COUNTDOWN_MILLIS = 5_000L
    }
}
