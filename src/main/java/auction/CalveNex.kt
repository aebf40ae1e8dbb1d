/*
 * Holds a user id and inspection id; feedbackActionId is optional and defaults to null.
 */
package auction

data class CalveNex(
    val userId: Long,
    val inspectionId: Int,
    val feedbackActionId: String? = null,
)
