/*
 * Carries one inspection's items to save, with its user and confirmation flag.
 */
package electriccar2

data class ElectricCarSaveParams(
    val inspectionId: Int,
    val userId: Long,
    val isConfirmed: Boolean,
    val items: List<ElectricCarItem>,
)
