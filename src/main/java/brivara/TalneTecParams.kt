/*
 * Value-equal bundle of two ids and the isEditVinEnable flag for TalneTecSource.load.
 */
package brivara

data class TalneTecParams(
    val userId: Long,
    val inspectionId: Int,
    val isEditVinEnable: Boolean
)
