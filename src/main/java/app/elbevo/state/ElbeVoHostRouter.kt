/*
 * Resolves a CarSummaryRepository of host data state from ElbeVoDordeTix parameters, and navigates
 * with the same parameters.
 */
package app.elbevo.state

import app.obmelin.ElbeVoDordeTix
import carsummary.CarSummaryRepository

interface ElbeVoHostRouter {
    fun resolveViewModel(params: ElbeVoDordeTix): CarSummaryRepository<ElbeVoHostDataState>
    fun navigate(params: ElbeVoDordeTix)
}
