/*
 * Forwards restart params to the repository and subscribes to that repository's own effect stream.
 * As a result, each execute shows up there as Restart followed by Idle. Null params throw at the
 * !! check.
 */
package app.evaluation.sync

import app.domain.SubscribingUseCase
import app.feature.overview.OverviewRestartDataState
import app.feature.overview.OverviewRestartParams
import app.feature.overview.OverviewViewModel
import carsummary.CarSummaryRepository
import java.util.concurrent.Executor

class OverviewRestartUseCase(
    threadExecutor: Executor,
    private val overviewRestartRepository: OverviewViewModel,
) : SubscribingUseCase<OverviewRestartParams, OverviewRestartDataState>(threadExecutor) {
    override fun execute(params: OverviewRestartParams?) {
        overviewRestartRepository.restart(params!!)
    }

    override fun subscribeOnSubject(): CarSummaryRepository<OverviewRestartDataState> {
        return overviewRestartRepository.observeEffects()
    }
}
