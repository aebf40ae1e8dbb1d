/*
 * Carries the VIN flow inputs; plate and internal number may be absent.
 */
package app.cardetails.data

data class VinFlowParams(
    val inspectionId: Int,
    val userId: Long,
    val vin: String,
    val licensePlate: String?,
    val internalNumber: String?
)
