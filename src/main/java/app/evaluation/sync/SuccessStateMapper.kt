/*
 * Wraps a CarInfoData unchanged in the Success state; the repository applies it to each assembled
 * value.
 */
package app.evaluation.sync

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate

object SuccessStateMapper : (CarInfoData) -> CarInfoDataSate {
    override fun invoke(data: CarInfoData): CarInfoDataSate = CarInfoDataSate.Success(data)
}
