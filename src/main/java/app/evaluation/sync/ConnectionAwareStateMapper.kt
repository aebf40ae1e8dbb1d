/*
 * Rewrites a car-info state based on connectivity. Online, a Success whose inspection ID is 0
 * becomes Retry. Offline, both Retry and a Success with ID 0 become Failure, because && binds
 * tighter than ||. Every other state passes through unchanged.
 */
package app.evaluation.sync

import app.domain.ListMapper
import app.util3.BranchSource
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate

/**
 *  根据网络连接状态调整车辆信息状态
 */
class ConnectionAwareStateMapper(
    private val connectionChecker: BranchSource,
) : ListMapper<CarInfoDataSate, CarInfoDataSate>() {
    override fun map(data: CarInfoDataSate): CarInfoDataSate {
        return if (connectionChecker.isConnected()) {
            if (data is CarInfoDataSate.Success && data.carInfoData.inspectionId == 0) {
                CarInfoDataSate.Retry
            } else {
                data
            }
        } else {
            if (data is CarInfoDataSate.Retry || data is CarInfoDataSate.Success && data.carInfoData.inspectionId == 0) {
                CarInfoDataSate.Failure
            } else {
                data
            }
        }
    }
}
