package app.tabs

import app.carinfo.CarInfoParams
import app.navigation5.PiOverviewDestination
import app.usecase.ParamSuspendProducer
import pricing.PriceType
import pricing.ProfileApi
import pricing3.GetPriceTypeUseCase
import ug.OverviewStore

/**
 * The pages of the PI car-information host for one inspection, in the overview's flow order: the
 * guaranteed-price page only where the inspection's stored guaranteed-price availability gives a
 * guaranteed price (GetPriceTypeUseCase's reading of it). A failed read is a failed Result.
 */
class OverviewController(
    private val priceAvailability: ProfileApi,
    private val store: OverviewStore,
) : ParamSuspendProducer<GetTabsParams, Result<Set<PiOverviewDestination>>>() {

    override suspend fun produce(param: GetTabsParams): Result<Set<PiOverviewDestination>> =
        GetPriceTypeUseCase(priceAvailability)
            .produce(CarInfoParams(userId = param.licenseDealId, inspectionId = param.inspectionId))
            .map { priceType ->
                store.destinations.filterTo(LinkedHashSet()) { destination ->
                    destination != PiOverviewDestination.GUARANTEED_PRICE || priceType == PriceType.GUARANTEED_PRICE
                }
            }
}
