/*
 * Inputs for VinFlowUseCase; the plate and internal number may be null.
 */
package app.cardetails

data class VinFlowParams(
    val inspectionId: Int,
    val userId: Long,
    val vin: String,
    val licensePlate: String?,
    val internalNumber: String?
)
