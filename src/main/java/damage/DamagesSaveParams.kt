/*
 * Damage states to save for a user's inspection, with a confirmation flag.
 */
package damage

data class DamagesSaveParams(
    val userId: Long,
    val inspectionId: Int,
    val data: List<DamageScreenState>,
    val confirmed: Boolean
)
