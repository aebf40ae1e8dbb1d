/*
 * Wraps measureElapsed as a producer; produce forwards params to the counter and returns its value
 * unchanged.
 */
package app.analytics

import app.usecase.ParamSuspendProducer

class ElapsedDurationHandler(private val analyticsDurationCounter: AnalyticsDurationCounter
) : ParamSuspendProducer<AnalyticsDurationCounterParams, Long>() {
    override suspend fun produce(params: AnalyticsDurationCounterParams): Long =
        analyticsDurationCounter.measureElapsed(params)
}
