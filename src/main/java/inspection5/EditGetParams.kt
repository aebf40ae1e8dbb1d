/*
 * Identifies one entry to load by inspection, user and string id.
 */
package inspection5

data class EditGetParams(
    val inspectionId: Int,
    val userId: Long,
    val id: String
)
