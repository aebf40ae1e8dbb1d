/*
 * Lets callers restart the overview and observe the effects it emits.
 */
package app.feature.overview

import carsummary.CarSummaryRepository

interface OverviewViewModel {
    fun restart(params: OverviewRestartParams)
    fun observeEffects(): CarSummaryRepository<OverviewEffect>
}
