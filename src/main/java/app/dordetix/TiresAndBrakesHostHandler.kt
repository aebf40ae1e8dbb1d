package app.dordetix

import carsummary.CarSummaryRepository

/**
 * Implementations build the flow's repository from params and react when it is selected.
 */
interface TiresAndBrakesHostHandler {
    fun buildFlow(params: TiresAndBrakesDordeTix): CarSummaryRepository
    fun onSelected(params: TiresAndBrakesDordeTix)
}
