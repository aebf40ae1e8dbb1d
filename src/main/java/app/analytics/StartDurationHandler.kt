/*
 * Use case that starts the given section's counter; null params are silently ignored.
 */
package app.analytics

import app.usecase.UseCase

class StartDurationHandler(private val counter: AnalyticsDurationCounter
) : UseCase<AnalyticsDurationCounterParams>() {
    override suspend fun run(params: AnalyticsDurationCounterParams?) {
        params?.let { counter.startCounter(it) }
    }
}
