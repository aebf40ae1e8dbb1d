package app.analytics

import app.usecase.UseCase

class StopDurationHandler(private val counter: AnalyticsDurationCounter
) : UseCase<AnalyticsDurationCounterParams, Unit>() {
    /**
     * Stops timing the section named in params.
     */
    override suspend fun execute(params: AnalyticsDurationCounterParams) = counter.stopCounter(params)
}
