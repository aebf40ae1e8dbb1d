package app.inspection6

import additionalinfo.api.AdditionalInfoDataSource
import app.usecase.ParamSuspendProducer
import evaluation.SubmitLicensePlateResult

/**
 * The price indicator's plate submission ("SUBMIT_PI_LICENSE_PLATE_PARAMS"): the plate is set on the inspection that the
 * session holds (the store's update); with none, nothing is sent and the answer is null, as for a failed submission.
 */
class UpdateLicensePlateUseCase(
    private val repository: AdditionalInfoDataSource,
) : ParamSuspendProducer<SubmitLicensePlateParams, SubmitLicensePlateResult>() {
    override suspend fun produce(param: SubmitLicensePlateParams): SubmitLicensePlateResult =
        param.pendingCount?.let { inspectionId ->
            repository.saveDocument(param.inspectionId, inspectionId, param.timestamp, param.licensePlate)
        }
}
