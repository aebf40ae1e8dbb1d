/*
 * Carries the license plate flow inputs; internalNumber may be absent.
 */
package app.cardetails.data

data class LicensePlateFlowParams(
    val inspectionId: Int,
    val userId: Long,
    val licensePlate: String,
    val internalNumber: String?
)
