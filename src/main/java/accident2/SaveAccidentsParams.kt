/*
 * Bundles inspection, user, accident answers and the confirmed flag for one save.
 */
package accident2

data class SaveAccidentsParams(
    val inspectionId: Int,
    val userId: Long,
    val accident: Accident,
    val confirmed: Boolean
)
