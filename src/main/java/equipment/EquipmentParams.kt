/*
 * Identifies one user's inspection; both fetcher fetch and store load take it.
 */
package equipment

data class EquipmentParams(
    val userId: Long,
    val inspectionId: Int
)
