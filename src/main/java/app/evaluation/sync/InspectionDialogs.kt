/*
 * Fetches an inspection's VIN status and maps it to a dialog status. Returns that status with the
 * related car info and the locally stored VIN. Any failure on the way, including the unknown
 * status, comes back as a failed Result instead of being thrown.
 */
package app.evaluation.sync

import app.data.db.EntityUpdater
import app.inspection.state.InspectionApi
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import vehicle.VinStatus
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment.EltaTorStatus

class InspectionDialogs(
    private val repository: InspectionApi,
    private val appDatabase: EntityUpdater,
) : ParamSuspendProducer<EvaluationParams, Result<InspectionDialogs.UseCaseResult>>() {
    /**
     *  校验重复车架号
     */
    override suspend fun produce(params: EvaluationParams): Result<UseCaseResult> {
        return try {
            // getOrThrow turns a failed status fetch into an exception, so the catch below returns
            // it as a failure.
            val inspectionStatus = repository.fetchInspectionStatus(params.inspectionId).getOrThrow()
            val eltaTorStatus: EltaTorStatus = mapVinStatus(inspectionStatus.status)
            // Only statuses other than NO_DUPLICATE trigger a second request for the related
            // inspection's car info; otherwise an empty CarInfoData is used.
            val carInfoData =
                if (eltaTorStatus == EltaTorStatus.NO_DUPLICATE) CarInfoData()
                else repository.fetchCarInfo(inspectionStatus.relatedInspection)
            val carDetailPrevious =
                appDatabase.appDatabaseManager.database.carDetailDao().fetchCarDetail(params.inspectionId, params.userId)
            // With no stored car detail for this inspection and user, the VIN is empty instead of
            // null.
            val vin = carDetailPrevious?.vin ?: ""
            val result = UseCaseResult(
                status = eltaTorStatus,
                data = carInfoData,
                vin = vin,
            )
            Result.success(result)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    private fun mapVinStatus(status: VinStatus): EltaTorStatus {
        return when (status) {
            VinStatus.OK, VinStatus.DUPLICATED_VIN_UNFINISHED -> EltaTorStatus.NO_DUPLICATE
            VinStatus.AUCTION_ENDED -> EltaTorStatus.WARNING
            VinStatus.RUNNING_AUCTION, VinStatus.RERUN_LIMIT_EXHAUSTED -> EltaTorStatus.BLOCKED
            VinStatus.NO_VIN -> EltaTorStatus.NO_VIN_FOUND
            VinStatus.UNKNOWN__ -> error("Unknown vin status")
        }
    }

    data class UseCaseResult(
        val status: EltaTorStatus,
        val data: CarInfoData?,
        val vin: String,
    )
}
