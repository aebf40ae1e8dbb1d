/*
 * Query keys for fetching damages: the inspection id and the user id.
 */
package app.damage.params

data class DamagesGetParams(
    val inspectionId: Int,
    val userId: Long,
) {
    override fun toString(): String =
        "IADamagesGetParams(inspectionId=$inspectionId, userId=$userId)"
}
