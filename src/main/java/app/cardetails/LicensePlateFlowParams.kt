/*
 * Carries the inspection, user and plate identifiers; internalNumber may be null.
 */
package app.cardetails

data class LicensePlateFlowParams(
    val inspectionId: Int,
    val userId: Long,
    val licensePlate: String,
    val internalNumber: String?
)
