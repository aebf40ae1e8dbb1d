package app.feature.overview

import carsummary.CarSummaryRepository
import overview.navigation.OverviewItemNavParams

interface OverviewDataSource {
    /**
     * Submits navigation params. observeItems returns the resulting overview states.
     */
    fun submit(params: OverviewItemNavParams)
    fun observeItems(params: OverviewItemNavParams): CarSummaryRepository<OverviewDataState>
}
