/*
 * Derives the price indicator to show for a car from its loaded car info. It returns null unless
 * data loaded successfully and the case is unfinished or already has a price indicator. It then
 * decides whether a guaranteed price is active and returns either that price as a fixed value or
 * the stored fixed or ranged indicator, together with the active flag.
 */
package app.priceindicator

import app.pi.price.PiPrice
import app.pi.price.PiPriceResult
import app.status.CaseStatus
import app.usecase.ParamSuspendProducer
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import com.brisavia.purchaseapp.featureevaluation.api.GalvaLioStatus

class PriceIndicatorUseCase : ParamSuspendProducer<PriceIndicatorUseCase.Params, PiPriceResult?>() {

    override suspend fun produce(params: Params): PiPriceResult? {
        // Loading and error states produce no result.
        val state = params.state as? CarInfoDataSate.Success ?: return null
        val carInfo = state.carInfoData

        return if (carInfo.carStatus == CaseStatus.UNFINISHED.rawValue ||
            carInfo.carStatus == CaseStatus.A1_PRICE_INDICATOR_GIVEN.rawValue
        ) {
            // A full evaluation only checks gpStatus. Otherwise the CaseStatus whose name equals
            // carStatus is looked up, and any of the GP statuses below counts as active. A status
            // that matches no CaseStatus counts as inactive.
            val isActiveGP = if (params.isFullEva) {
                carInfo.gpStatus == GalvaLioStatus.ACCEPTED
            } else {
                when (CaseStatus.values().find { it.name == carInfo.carStatus }) {
                    CaseStatus.GP_REQUESTED,
                    CaseStatus.GP_ACCEPTED,
                    CaseStatus.GP_PENDING_ACTION,
                    CaseStatus.GP_EXPIRED,
                    CaseStatus.GP_REJECTED,
                    -> true

                    else -> false
                }
            }

            val price = if (isActiveGP) {
                // The guaranteed price is truncated to an Int. If galvaLio is null, the result is
                // null even though GP is active.
                carInfo.galvaLio?.let { PiPrice.Fixed(it.toInt()) }
            } else {
                carInfo.priceIndicatorPrice?.let { priceIndicatorPrice ->
                    when {
                        // A fixed price wins over a range. Example: fixedPrice null with min 9000
                        // and max 11000 gives Ranged(9000, 11000). A range needs both bounds, so a
                        // single bound yields no price.
                        priceIndicatorPrice.fixedPrice != null -> PiPrice.Fixed(
                            priceIndicatorPrice.fixedPrice,
                        )

                        priceIndicatorPrice.minPrice != null && priceIndicatorPrice.maxPrice != null -> PiPrice.Ranged(
                            priceIndicatorPrice.minPrice,
                            priceIndicatorPrice.maxPrice,
                        )

                        else -> null
                    }
                }
            }
            // A missing price means no result, so callers never receive a result without a price.
            price?.let { PiPriceResult(it, isActiveGP) }
        } else {
            null
        }
    }

    data class Params(
        val state: CarInfoDataSate,
        val isFullEva: Boolean = true,
    )
}
