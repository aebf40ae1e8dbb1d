/*
 * Groups the inspection, user and position that identify one stored image.
 */
package app.accident2

data class RemoveImageParams(
    val inspectionId: InspectionId,
    val userId: UserId,
    val updatePosition: Int,
)
