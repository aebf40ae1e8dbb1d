/*
 * Input for an e-code submission; the licence plate, external id and branch id may be null.
 */
package vin.inspection

data class SubmitEcodeParams(
    val userId: Long,
    val inspectionId: Int,
    val vin: String,
    val eCode: String,
    val year: Int,
    val licensePlate: String?,
    val externalId: String?,
    val branchId: Int?
)
