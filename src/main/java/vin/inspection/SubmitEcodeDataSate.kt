/*
 * Result of an e-code submission, which carries only the inspection id.
 */
package vin.inspection

data class SubmitEcodeDataSate(
    val inspectionId: Int
)
