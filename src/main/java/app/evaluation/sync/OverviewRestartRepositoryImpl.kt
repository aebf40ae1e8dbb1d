/*
 * Keeps one effect stream for the overview. A restart pushes a Restart effect carrying the
 * feedback action ID and then Idle, so observers see the restart followed at once by a return to
 * idle.
 */
package app.evaluation.sync

import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartDataState
import app.feature.overview.OverviewRestartParams
import app.feature.overview.OverviewViewModel
import carsummary.CarSummaryRepository

class OverviewRestartRepositoryImpl : OverviewViewModel {

    private val stateSubject: CarSummaryRepository<OverviewRestartDataState> = CarSummaryRepository()

    override fun observeEffects(): CarSummaryRepository<OverviewRestartDataState> = stateSubject

    override fun restart(params: OverviewRestartParams) {
        stateSubject.onNext(OverviewEffect.Restart(params.feedbackActionId))
        stateSubject.onNext(OverviewEffect.Idle)
    }
}
