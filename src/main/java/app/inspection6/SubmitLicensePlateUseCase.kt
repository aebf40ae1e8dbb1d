package app.inspection6

import additionalinfo.api.AdditionalInfoDataSource
import app.usecase.ParamSuspendProducer
import evaluation.SubmitLicensePlateResult

/**
 * The full evaluation's plate submission ("SUBMIT_LICENSE_PLATE_PARAMS"): the plate starts an inspection in the branch
 * (the store's submitLicensePlate), null where the submission failed.
 */
class SubmitLicensePlateUseCase(
    private val repository: AdditionalInfoDataSource,
) : ParamSuspendProducer<SubmitLicensePlateParams, SubmitLicensePlateResult>() {
    override suspend fun produce(param: SubmitLicensePlateParams): SubmitLicensePlateResult =
        repository.saveDetails(param.inspectionId, param.timestamp, param.licensePlate)
}
