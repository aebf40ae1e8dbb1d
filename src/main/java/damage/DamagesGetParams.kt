/*
 * Identifies the user and inspection whose damages fetchDamages loads.
 */
package damage

data class DamagesGetParams(
    val userId: Long,
    val inspectionId: Int
)
