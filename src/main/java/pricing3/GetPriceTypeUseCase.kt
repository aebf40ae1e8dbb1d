/*
 * Maps the stored availability string for an inspection and user to a price type; any repository
 * exception becomes a failed Result.
 */
package pricing3

import app.carinfo.CarInfoParams
import app.usecase.ParamSuspendProducer
import pricing.PriceType
import pricing.ProfileApi
import vehicle.GalvaLioAvailabilityStatus

class GetPriceTypeUseCase(
    private val repository: ProfileApi
) : ParamSuspendProducer<CarInfoParams, Result<PriceType>>() {
    override suspend fun produce(params: CarInfoParams): Result<PriceType> {
        return runCatching {

            when (
                repository.fetchPriceType(
                    params.inspectionId,
                    params.userId,
                )
            ) {
                // Only an exact match with the not-available raw value gives ADDITIONAL_INFO; null
                // or any other string gives GUARANTEED_PRICE.
                GalvaLioAvailabilityStatus.NOT_AVAILABLE.rawValue -> PriceType.ADDITIONAL_INFO
                else -> PriceType.GUARANTEED_PRICE
            }
        }
    }
}
