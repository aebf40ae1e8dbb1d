package app.damage3

import carsummary.CarSummaryRepository

/**
 * Exposes preview state through a repository and receives preview actions.
 */
interface PreviewController {
    fun getState(): CarSummaryRepository<PreviewDataState>
    fun dispatch(action: PreviewAction)
}
