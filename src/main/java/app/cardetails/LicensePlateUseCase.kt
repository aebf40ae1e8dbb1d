/*
 * Looks up the inspection's branch and asks that branch for a code for the plate. Only when a code
 * comes back is the plate submitted and the inspection completed. Errors thrown anywhere in
 * produce become a failed Result.
 */
package app.cardetails

import app.repository.Gateway
import app.usecase.ParamSuspendProducer

class LicensePlateUseCase(private val repository: Gateway) :
    ParamSuspendProducer<LicensePlateFlowParams, Result<String?>>() {

    override suspend fun produce(p: LicensePlateFlowParams): Result<String?> =
        runCatching {
            val branchId = repository.getBranchId(p.inspectionId)
                ?: error("Branch not found")

            val cache = repository.getBranchCode(branchId, p.licensePlate)

            // The plate is only submitted when the branch returned a code
            if (cache != null) {
                submitLicensePlate(p, branchId)
            }

            cache
        }

    suspend fun submitLicensePlate(p: LicensePlateFlowParams, branchId: Int) {
        val response = repository.submitLicensePlate(
            inspectionId = p.inspectionId,
            branchId = branchId,
            licensePlate = p.licensePlate,
            internalNumber = p.internalNumber
        )

        // Throwing here skips completeInspection, and produce then fails instead of returning the
        // code.
        if (response.hasErrors())
            error("SubmitLicensePlate failed")

        repository.completeInspection(p.inspectionId, p.userId)
    }
}
