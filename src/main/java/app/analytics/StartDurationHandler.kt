package app.analytics

import app.usecase.UseCase

class StartDurationHandler(private val counter: AnalyticsDurationCounter
) : UseCase<AnalyticsDurationCounterParams, Unit>() {
    /**
     * Starts timing the section named in params.
     */
    override suspend fun execute(params: AnalyticsDurationCounterParams) = counter.startCounter(params)
}
