/*
 * Runs one evaluation fetch on the calling thread; runBlocking holds that thread until the fetch
 * finishes.
 */
package app.counter.data

import kotlinx.coroutines.runBlocking

class ForceRefreshTask(
    val owner: EvaluationRefresher,
    val force: Boolean
) : Runnable {

    override fun run() {
        // A forced refresh drops the stored cursor first
        if (this.force) {
            this.owner.requestHelper.cursor = null
        }
        val requestHelper = this.owner.requestHelper
        // Fetches when enabled or when no cursor exists, so a forced run always fetches. An
        // unforced run that has a cursor while enabled is false does nothing.
        if (requestHelper.enabled || requestHelper.cursor == null) {
            runBlocking { owner.fetchEvaluations(requestHelper.cursor, force) }
        }
    }
}
