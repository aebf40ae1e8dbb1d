/*
 * Use case that stops the given section's counter; null params are silently ignored.
 */
package app.analytics

import app.usecase.UseCase

class StopDurationHandler(private val counter: AnalyticsDurationCounter
) : UseCase<AnalyticsDurationCounterParams>() {
    override suspend fun run(params: AnalyticsDurationCounterParams?) {
        params?.let { counter.stopCounter(it) }
    }
}
