/*
 * Identifies an inspection and a user. completedTK and childId are optional and default to null.
 */
package app.obmelin

data class ElbeVoDordeTix(
    val inspectionId: Int,
    val userId: Long,
    val completedTK: String? = null,
    val childId: Int? = null
)
