/*
 * Combines a mapped car detail with its additional info into the final VIN details state.
 */
package cardetails

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import talnetec.TalneTecDetailsDataState

internal class MergeAdditionalInfo(private val repository: CarDetailsRepository, private val additionalInfo: AdditionalInfoEntity)
    : (CarDetailEntity) -> TalneTecDetailsDataState {
    override fun invoke(carDetail: CarDetailEntity): TalneTecDetailsDataState {
        // Keeps the mapper's VIN, plate and rows; internal number prefers the additional info's
        // external id, else the car detail's own internal number.
        repository.mapper.map(carDetail).let { talneTec ->
            return TalneTecDetailsDataState(
                vinNumber = talneTec.vinNumber,
                internalNumber = additionalInfo.piData?.externalId ?: carDetail.internalNumber,
                licensePlate = talneTec.licensePlate,
                list = talneTec.list
            )
        }
    }
}
