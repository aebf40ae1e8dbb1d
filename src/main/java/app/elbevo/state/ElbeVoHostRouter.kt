package app.elbevo.state

import app.obmelin.ElbeVoDordeTix
import carsummary.CarSummaryRepository

/**
 * Routing for the car pictures host, driven by the host params.
 */
interface ElbeVoHostRouter {
    fun resolveViewModel(params: ElbeVoDordeTix): CarSummaryRepository
    fun navigate(params: ElbeVoDordeTix)
}
